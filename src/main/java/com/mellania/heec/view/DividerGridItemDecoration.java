/*
 * Adds grid dividers to a RecyclerView: getItemOffsets reserves gaps around each item and onDraw
 * paints mDivider into those gaps. Both methods use the same position arithmetic, so the lines
 * match the gaps. The column is the position modulo spanCount, and the last row is found by
 * integer division, which assumes every item takes one span. With no divider drawable both methods
 * do nothing.
 */
package com.mellania.heec.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：列与列之间、行与行之间留出 drawable 的宽/高并画上 drawable。
 * 默认用主题的 listDivider，setDrawable 可替换。
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        // Null when the theme defines no listDivider; then no offsets are added and nothing is
        // drawn until setDrawable is called.
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(@NonNull Drawable drawable) {
        mDivider = drawable;
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any other layout manager counts as one column, so only horizontal lines between rows are
        // added.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // For example, with 3 spans, position 5 gives 6 % 3 == 0, so it is last in its row and
        // gets no vertical line.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // For example, with 7 items and 3 spans, only position 6 is in row (7 - 1) / 3 = 2;
        // position 4 is in row 1.
        return position / spanCount == (itemCount - 1) / spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || mDivider == null) {
            return;
        }
        int spanCount = getSpanCount(parent);
        // Divider widths are taken from the drawable's intrinsic size, so a drawable without one
        // (-1) gives no usable gap.
        int column = position % spanCount;
        int width = mDivider.getIntrinsicWidth();
        // Each column gives up the same share of the gaps, so the cells stay equally wide; the
        // right part of one column and the left part of the next add up to one divider width.
        int left = column * width / spanCount;
        // With 3 spans and width 9, columns get left/right of 0/6, 3/3 and 6/0; each item gives up
        // 6, and adjacent pairs add up to 6 + 3 = 9.
        int right = width - (column + 1) * width / spanCount;
        // The last row gets no bottom gap, and no row gets a top gap, so the grid has no outer
        // lines.
        int bottom = isLastRow(position, spanCount, state.getItemCount()) ? 0 : mDivider.getIntrinsicHeight();
        outRect.set(left, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int spanCount = getSpanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Children that are being removed or not yet bound have no adapter position and are
            // skipped.
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // 右侧竖线
            if (!isLastColumn(position, spanCount)) {
                // The line starts at the child's right edge and is one divider wide, which fills
                // the gap made of this column's right share and the next column's left share.
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, child.getTop() - params.topMargin,
                        left + mDivider.getIntrinsicWidth(), child.getBottom() + params.bottomMargin);
                mDivider.draw(c);
            }
            // 下方横线（含右下角交叉处）
            if (!isLastRow(position, spanCount, state.getItemCount())) {
                // The line is extended by one divider width so it also covers the crossing below
                // the vertical line.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(child.getLeft() - params.leftMargin, top,
                        child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth(), top + mDivider.getIntrinsicHeight());
                mDivider.draw(c);
            }
        }
    }
}
