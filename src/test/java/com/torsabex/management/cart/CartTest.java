package com.torsabex.management.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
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

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    private BackendServer server;
    private MainActivity main;
    private ShoppingCartFragment cart;

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    /** Logs in to store A001 and opens the cart tab; answers the cart once its lines are shown. */
    private ShoppingCartFragment openCart() {
        main = AppRun.logInToStore("A001");
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(1);
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartFragment) {
                cart = (ShoppingCartFragment) f;
            }
        }
        AppRun.await(() -> cart.cartItems.size() > 0);
        return cart;
    }

    private View row(int i) {
        cart.rvCart.measure(0, 0);
        cart.rvCart.layout(0, 0, 1000, 2000);
        return cart.rvCart.getChildAt(i);
    }

    @Test
    public void cartTabShowsTheLinesWithCountAndCheckedTotal() {
        openCart();
        assertEquals("购物车(3)", cart.tvToolTitle.getText().toString());
        // g001 2×6×2.1 + g002 2×12×2.7 checked; g008 3×6.3 unchecked stays out.
        assertEquals("¥90.00", cart.tvAllPrice.getText().toString());
        System.out.println(AppRun.texts(row(0)));
    }
}
