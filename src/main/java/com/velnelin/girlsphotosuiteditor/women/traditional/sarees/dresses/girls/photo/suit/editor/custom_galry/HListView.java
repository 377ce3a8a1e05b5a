package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.custom_galry;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StyleableIds;

/**
 * Horizontal list: shows the views of its adapter from left to right in a row that scrolls
 * sideways, and rebuilds the row whenever the adapter's data changes. Items handle their own
 * clicks (the adapter sets the listeners). The gap between items is hlv_dividerWidth.
 */
public class HListView extends HorizontalScrollView {

    private final LinearLayout mRow;
    private ListAdapter mAdapter;
    private int mDividerWidth;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutItems();
        }

        @Override
        public void onInvalidated() {
            layoutItems();
        }
    };

    public HListView(Context context) {
        this(context, null);
    }

    public HListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.HListView, defStyle, 0);
        mDividerWidth = a.getDimensionPixelSize(StyleableIds.HListView_hlv_dividerWidth, 0);
        a.recycle();
        mRow = new LinearLayout(context);
        mRow.setOrientation(LinearLayout.HORIZONTAL);
        mRow.setGravity(Gravity.CENTER_VERTICAL);
        addView(mRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        mRow.removeAllViews();
        layoutItems();
    }

    /**
     * As in ListView, these only concern dividers next to header and footer views; this list holds
     * adapter items only, so there is nothing to change.
     */
    public void setHeaderDividersEnabled(boolean headerDividersEnabled) {
    }

    public void setFooterDividersEnabled(boolean footerDividersEnabled) {
    }

    /**
     * Binds one child per adapter position, handing the child already at that position back to
     * the adapter as its convertView, and drops the children past the end.
     */
    private void layoutItems() {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < mRow.getChildCount() ? mRow.getChildAt(i) : null;
            View child = mAdapter.getView(i, old, mRow);
            if (child != old) {
                if (old != null) {
                    mRow.removeViewAt(i);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = i == 0 ? 0 : mDividerWidth;
                mRow.addView(child, i, params);
            }
        }
        while (mRow.getChildCount() > count) {
            mRow.removeViewAt(count);
        }
    }
}
