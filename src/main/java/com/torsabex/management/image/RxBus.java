/*
 * Process-wide event bus. post pushes any object into one subject, and observe returns only the
 * events that are instances of the requested type. Because the subject is a PublishSubject,
 * subscribers see only events posted after they subscribe.
 */
package com.torsabex.management.image;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    /**
     * volatile ensures the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile RxBus instance;
    /**
     * Serializing the subject lets post be called from several threads at once without
     * interleaving onNext calls.
     */
    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());
    private final Map<Class<?>, Object> cache = new ConcurrentHashMap<>();


    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }

        return instance;
    }

    public <T> Observable<T> observe(final Class<T> eventType) {
        return subject.ofType(eventType);
    }

    public void post(Object o) {
        subject.onNext(o);
    }
}
