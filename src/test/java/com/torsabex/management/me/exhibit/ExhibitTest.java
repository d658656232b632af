package com.torsabex.management.me.exhibit;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torsabex.management.AppRun;
import com.torsabex.management.MainActivity;
import com.torsabex.management.R;
import com.torsabex.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExhibitTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    private static List<String> rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" ", AppRun.texts(list.getChildAt(i))));
        }
        return rows;
    }

    private ExhibitCenterActivity centre() {
        MainActivity main = AppRun.logInToStore("A001");
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(2);
        AppRun.await(() -> main.findViewById(R.id.rv_my_exhibit) != null);
        main.findViewById(R.id.rv_my_exhibit).performClick();
        ExhibitCenterActivity centre = AppRun.next(main, ExhibitCenterActivity.class);
        AppRun.await(() -> centre.swipeTarget.getAdapter().getItemCount() == 4);
        return centre;
    }

    @Test
    public void explore() {
        ExhibitCenterActivity centre = centre();
        System.out.println("CENTRE " + rows(centre.swipeTarget));
    }
}
