/*
 * Vertical menu made of a row of text tabs, a thin underline and a content frame. The frame stacks
 * the caller's content view, a translucent mask and a container holding one popup view per tab. A
 * tab click goes through TabClickListener to onTabClicked, which opens that tab's popup, switches
 * to it from another tab, or closes it if it is already open; a mask click goes through
 * MaskClickListener to closePopup. selectedIndex is the shared state: the child index in tabLayout
 * of the open tab, or -1 when closed. setMenuViews must run before any click, because it creates
 * the mask and the popup container.
 */
package com.torsabex.management.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsabex.management.R;

import java.util.List;

public class DropDownMenu extends LinearLayout {

    /**
     * Holds the caller's content view, the mask and popupContainer, stacked from bottom to top in
     * that order.
     */
    private FrameLayout contentLayout;
    /**
     * Holds one child per tab, in tab order; child k belongs to the tab at tabLayout child 2k.
     */
    private FrameLayout popupContainer;
    /**
     * Children alternate tab, separator, tab, so tabs sit at the even indices 0, 2, 4 and
     * separators at the odd ones.
     */
    private LinearLayout tabLayout;
    /**
     * Covers the content while a popup is open; it stays null until setMenuViews runs.
     */
    private View maskView;

    //顶部菜单布局
    private int tabHeight = 45;

    //菜单中上次选中的位置
    private int selectedIndex = -1;

    //顶部菜单项之间分隔线颜色
    private int separatorColor = 0xFFCCCCCC;

    //顶部菜单选中文字颜色
    private int selectedTextColor = 0xFF890C85;

    //顶部菜单文字颜色
    private int textColor = 0xFF111111;

    //蒙板颜色
    private int maskColor = 0x88888888;

    //字体大小
    private int tabTextSize = 14;
    /**
     * Drawable ids placed at the right of the open tab and of the other tabs; both stay 0 unless
     * the XML attributes set them.
     */
    private int selectedIconRes;
    private int unselectedIconRes;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Vertical orientation stacks the tab row, the underline and the content from top to
        // bottom.
        setOrientation(VERTICAL);

        int underLineColor = 0xFFCCCCCC;
        int tabBackgroundColor = 0xffffffff;
        // Reads the DropDownMenu styleable attributes, and the array is recycled right after the
        // last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        underLineColor = typedArray.getColor(R.styleable.DropDownMenu_ddunderlineColor, underLineColor);
        separatorColor = typedArray.getColor(R.styleable.DropDownMenu_dddividerColor, separatorColor);
        selectedTextColor = typedArray.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, selectedTextColor);
        textColor = typedArray.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, textColor);
        tabBackgroundColor = typedArray.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, tabBackgroundColor);
        maskColor = typedArray.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor);
        // Sizes are read as pixels, so when these attributes are absent the defaults 14 and 45 are
        // also used as pixel values.
        tabTextSize = typedArray.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTextSize, tabTextSize);
        tabHeight = typedArray.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuHeight, tabHeight);
        selectedIconRes = typedArray.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, selectedIconRes);
        unselectedIconRes = typedArray.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, unselectedIconRes);
        typedArray.recycle();

        //init TabMenuView and add it to DropDownMenu
        tabLayout = new LinearLayout(context);
        // Full width, with a height of tabHeight pixels.
        LayoutParams tabMenuParams = new LayoutParams(LayoutParams.MATCH_PARENT, tabHeight);
        tabLayout.setOrientation(HORIZONTAL);
        tabLayout.setBackgroundColor(tabBackgroundColor);
        tabLayout.setLayoutParams(tabMenuParams);
        // The fixed indices 0, 1 and 2 keep the tab row, the underline and the content frame in
        // this order.
        addView(tabLayout, 0);

        //init underLine and add it to DropDownMenu
        View underLine = new View(getContext());
        // 0.3 dp rounded by dpToPx, which gives 1 px on a density-3 screen.
        LayoutParams dividerParam = new LayoutParams(LayoutParams.MATCH_PARENT,
                dpToPx(0.3f));
        underLine.setLayoutParams(dividerParam);
        underLine.setBackgroundColor(underLineColor);
        addView(underLine, 1);

        //init containerLayout and add it to DropDownMenu,In order to show mMenuPopupContainer and content
        contentLayout = new FrameLayout(context);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(contentLayout, 2);
    }

    /**
     * Tab点击事件处理
     *
     * @param tab 当前Tab
     */
    void onTabClicked(View tab) {
        // Walks only the tabs, which are the even children. The clicked tab is closed if it is the
        // open one, and otherwise opened and highlighted. Every other tab is reset to the
        // unselected color and icon and its popup is hidden, so at most one popup child is
        // visible.
        for (int i = 0; i < tabLayout.getChildCount(); i += 2) {
            if (tab == tabLayout.getChildAt(i)) {
                if (selectedIndex == i) {
                    closePopup();
                } else {
                    // Only the change from closed to open animates the container and the mask in;
                    // switching from one tab to another just swaps the visible popup.
                    if (selectedIndex == -1) {
                        popupContainer.setVisibility(VISIBLE);
                        popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext()
                                , R.anim.dd_menu_in));
                        maskView.setVisibility(VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                    }
                    //popupViews中相邻view对应Tab, 0 2 4...
                    popupContainer.getChildAt(i / 2).setVisibility(VISIBLE);
                    // Stores the child index, not the tab number, so the third tab gives 4.
                    selectedIndex = i;
                    ((TextView) tabLayout.getChildAt(i)).setTextColor(selectedTextColor);
                    ((TextView) tabLayout.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(
                            null, null, getResources().getDrawable(selectedIconRes), null
                    );
                }
            } else {
                ((TextView) tabLayout.getChildAt(i)).setTextColor(textColor);
                ((TextView) tabLayout.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(
                        null, null, getResources().getDrawable(unselectedIconRes), null);
                // Example: with three tabs, tab child 4 maps to popup child 2.
                popupContainer.getChildAt(i / 2).setVisibility(GONE);
            }
        }
    }

    /**
     * 添加Tab
     *
     * @param menuTags 每个Tab的标签
     * @param i        当前Tab的位置
     */
    private void addTab(@NonNull List<String> menuTags, int i) {
        // Builds one equal-weight tab from menuTags[i] and appends a separator after every tab
        // except the last, so n tags give 2n - 1 children in tabLayout.
        TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        // tabTextSize already holds pixels, hence COMPLEX_UNIT_PX.
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        // A width of 0 with weight 1 shares the row equally among the tabs.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        tab.setLayoutParams(params);

        tab.setTextColor(textColor);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(unselectedIconRes), null);
        tab.setText(menuTags.get(i));
        tab.setPadding(dpToPx(16), 0, dpToPx(16), 0);
        // The listener keeps this tab, so onTabClicked can find its index by identity.
        tab.setOnClickListener(new TabClickListener(this, tab));
        tabLayout.addView(tab);

        //如果不是最后一个add一个分隔line
        if (i < menuTags.size() - 1) {
            View view = new View(getContext());
            LayoutParams p = new LayoutParams(dpToPx(0.3f), ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(p);
            view.setBackgroundColor(separatorColor);
            tabLayout.addView(view);
        }
    }

    /**
     * Converts dp to pixels for this display and rounds to the nearest pixel by adding 0.5 before
     * truncating. For example, 16 dp at density 2.0 gives 32.5, which truncates to 32, and 0.3 dp
     * at density 3.0 gives 1.4, which becomes 1.
     */
    public int dpToPx(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp
                , getResources().getDisplayMetrics()) + 0.5);
    }

    public void closePopup() {
        // Does nothing when no tab is open, so a second call has no effect.
        if (selectedIndex != -1) {
            ((TextView) tabLayout.getChildAt(selectedIndex)).setTextColor(textColor);
            ((TextView) tabLayout.getChildAt(selectedIndex)).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, getResources().getDrawable(unselectedIconRes), null);
            // Only the container is hidden here. The open popup child stays VISIBLE, and the next
            // onTabClicked hides it if another tab is opened.
            popupContainer.setVisibility(GONE);
            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            // Returns to the closed state, which onTabClicked checks to decide whether to animate
            // in.
            selectedIndex = -1;
        }
    }

    /**
     * Call once, after construction and before any tab click, with one popup per tag; the two
     * lists are matched by position.
     */
    public void setMenuViews(@NonNull List<String> menuTags, @NonNull List<View> popupViews, @NonNull View containerView) {

        // Mismatched sizes throw before any view is added.
        if (menuTags.size() != popupViews.size())
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");

        for (int i = 0; i < menuTags.size(); i++) {
            addTab(menuTags, i);

        }

        // Indices 0, 1 and 2 in contentLayout put the content at the bottom, the mask over it and
        // the popups on top.
        contentLayout.addView(containerView, 0);

        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        // Tapping the dimmed area closes the open popup.
        maskView.setOnClickListener(new MaskClickListener(this));

        contentLayout.addView(maskView, 1);
        // The mask and the popup container start hidden until a tab opens.
        maskView.setVisibility(GONE);

        popupContainer = new FrameLayout(getContext());
        popupContainer.setVisibility(GONE);
        contentLayout.addView(popupContainer, 2);

        for (int i = 0; i < popupViews.size(); i++) {
            // Full width with wrap-content height, so each popup sits at the top of the frame,
            // over the mask.
            popupViews.get(i).setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT));
            popupContainer.addView(popupViews.get(i), i);
        }

    }

    /**
     * Changes only the tabs at even indices and leaves the separators alone.
     */
    public void setTabClickable(boolean clickable) {
        for (int i = 0; i < tabLayout.getChildCount(); i += 2) {
            tabLayout.getChildAt(i).setClickable(clickable);
        }
    }

    /**
     * Renames the open tab; with no tab open the call has no effect.
     */
    public void setTabText(String tabText) {
        if (selectedIndex != -1) {
            ((TextView) tabLayout.getChildAt(selectedIndex)).setText(tabText);
        }
    }
}
