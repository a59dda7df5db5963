/*
 * Measures screen size and estimates how much of a view's on-screen rectangle is hidden by other
 * views in the same window. The two size methods read the orientation from the context's
 * configuration. They return a size cached for that orientation when one is set, and otherwise
 * query the default display through the window service and fill the matching cache field.
 * getUncoveredArea walks from the view's parent toward the root and returns the expected area as
 * soon as an ancestor is hidden. It then gathers the views that follow each ancestor in its
 * parent, plus the opaque descendants of transparent ones, and measures how much of the rectangle
 * they cover. isBackgroundTransparent decides which of those views count as covering.
 */
package app.ads7;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class ScreenUtils {

    /**
     * Pixel sizes are kept per orientation in static fields; zero means not yet measured, and each
     * field is set only by the matching getter below.
     */
    public static int cachedPortraitHeight;
    public static int cachedLandscapeWidth;
    public static int cachedLandscapeHeight;
    public static int cachedPortraitWidth;

    public static int getScreenWidth(Context context) {
        // Widths are cached per orientation
        int ctxOrientation = -1;
        Configuration cfg;
        // With a null context ctxOrientation stays -1, so neither cache is read and the display
        // lookup below throws into the catch, giving 0.
        if (context != null) {
            cfg = context.getResources().getConfiguration();
            ctxOrientation = cfg.orientation;
        }
        // Only landscape and portrait are cached; any other orientation value queries the display
        // on every call.
        if (ctxOrientation == Configuration.ORIENTATION_LANDSCAPE && cachedLandscapeWidth > 0) {
            return cachedLandscapeWidth;
        }
        if (ctxOrientation == Configuration.ORIENTATION_PORTRAIT && cachedPortraitWidth > 0) {
            return cachedPortraitWidth;
        }

        try {
            // Any failure here falls to the empty catch, and the method returns 0.
            WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            int widthPixels = point.x;

            // A result is stored only for landscape or portrait, e.g. a width of 1080 read in
            // portrait sets cachedPortraitWidth, so later portrait calls skip the display query.
            if (ctxOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                cachedLandscapeWidth = widthPixels;
            } else if (ctxOrientation == Configuration.ORIENTATION_PORTRAIT) {
                cachedPortraitWidth = widthPixels;
            }
            return widthPixels;
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * Same as getScreenWidth but for point.y, with the same caching, the same -1 orientation case
     * and the same 0 on failure.
     */
    public static int getScreenHeight(Context context) {
        // Heights are cached per orientation
        int ctxOrientation = -1;
        Configuration cfg;
        if (context != null) {
            cfg = context.getResources().getConfiguration();
            ctxOrientation = cfg.orientation;
        }

        if (ctxOrientation == Configuration.ORIENTATION_LANDSCAPE && cachedLandscapeHeight > 0) {
            return cachedLandscapeHeight;
        }
        if (ctxOrientation == Configuration.ORIENTATION_PORTRAIT && cachedPortraitHeight > 0) {
            return cachedPortraitHeight;
        }

        try {
            WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            int heightPixels = point.y;

            if (ctxOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                cachedLandscapeHeight = heightPixels;
            } else if (ctxOrientation == Configuration.ORIENTATION_PORTRAIT) {
                cachedPortraitHeight = heightPixels;
            }
            return heightPixels;
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * Estimates how much of the given rectangle is covered by views drawn
     * above this view.
     *
     * @param view                     the view to check
     * @param mRectangle               the on-screen rectangle of the view
     * @param mExpectedAreaToBeVisible the area that is returned when the view counts as fully covered
     * @param halfway                  if TRUE it will compensate for integer truncation in
     *                                 the system (used for single pixel checks)
     * @return the covered area
     */
    public static float getUncoveredArea(View view, Rect mRectangle, float mExpectedAreaToBeVisible, boolean halfway) {
        // parents ends up ordered from the outermost collected ancestor down to the view's direct
        // parent; remainingAreas starts as the whole rectangle and is cut by each cover.
        LinkedList<ViewGroup> parents = new LinkedList();
        LinkedList<View> parentSiblings = new LinkedList();
        LinkedList<Rect> remainingAreas = new LinkedList();
        LinkedList<Rect> droveOverRectangles = new LinkedList();
        ArrayList<Rect> copyRemainingareas = new ArrayList();

        Rect mCurOnScreenRectangle = null;
        remainingAreas.add(mRectangle);

        View rootView = view.getRootView();

        ViewGroup curView = (ViewGroup) view.getParent();
        View baseView = null;

        // A context that is not an Activity throws ClassCastException here, leaving baseView null
        // and turning off the zero-size parent check below.
        try {
            Activity act = (Activity) view.getContext();
            baseView = act.findViewById(android.R.id.content);
        } catch (Exception e) {
            baseView = null;
        }

        // Stops at the ancestor whose parent is the root view, and that ancestor is not added to
        // parents.
        while (curView != null && curView.getParent() != rootView) {
            if (curView.getVisibility() != View.VISIBLE
                    || curView.getAlpha() == 0.0f) {
                return mExpectedAreaToBeVisible;
            }

            // Checked only when halfway is set and the content view was found; the content view
            // itself is exempt.
            if (baseView != null
                    && halfway
                    && curView != baseView
                    && (curView.getLayoutParams().height == 0
                    || curView.getLayoutParams().width == 0)) {
                // A parent with zero width or height hides this view
                return mExpectedAreaToBeVisible;
            }

            parents.addFirst(curView);
            curView = (ViewGroup) curView.getParent();
        }
        if (curView == null) {
            // Not attached below the root view
            return mExpectedAreaToBeVisible;
        }

        // For each ancestor, only the children placed after it in its parent are examined, since
        // those draw later and can sit on top.
        for (ViewGroup vg : parents) {
            curView = (ViewGroup) vg.getParent();
            if (curView == null) {
                return mExpectedAreaToBeVisible;
            }

            // Children of a parent whose simple class name is viewpager, in any letter case, are
            // never treated as covers.
            if ("viewpager".equalsIgnoreCase(curView.getClass().getSimpleName())) {
                continue;
            }

            int index = curView.indexOfChild(vg);
            // The ancestor is its parent's last child, so nothing follows it.
            if (index >= curView.getChildCount() - 1) {
                continue;
            }
            while (++index < curView.getChildCount()) {
                View v = curView.getChildAt(index);
                List<View> pieces = null;
                if (!isBackgroundTransparent(v)) {
                    // simple situation, the view has background
                    // and we consider this non transparent
                    if (v.getVisibility() == View.VISIBLE
                            && v.getAlpha() != 0.0f) {
                        // addFirst puts views found under inner ancestors, which are handled
                        // later, ahead of those found under outer ones.
                        parentSiblings.addFirst(v);
                    }
                    continue;
                }
                if (v instanceof ViewGroup
                        && v.getVisibility() == View.VISIBLE
                        && (v == null ? 0.0f : v.getAlpha()) != 0.0f) {
                    // Collect the opaque descendants of this transparent group
                    List<ViewGroup> grandChildren = new LinkedList<>();
                    ViewGroup g = null;
                    pieces = new ArrayList<>();
                    grandChildren.add((ViewGroup) v);
                    // Walks every visible transparent group below v. Each removed group's
                    // transparent child groups are inserted at the cursor and stepped back over,
                    // so next() returns them and the walk goes on until none remain. Opaque groups
                    // are kept whole without descending into them.
                    for (ListIterator<ViewGroup> it = grandChildren.listIterator(); it
                            .hasNext(); ) {
                        g = it.next();
                        it.remove();

                        for (int i = 0, nc = g.getChildCount(); i < nc; i++) {
                            // Determine if non transparent and then add
                            // what's visible to the pieces list
                            // otherwise grow the grandChildren list
                            v = g.getChildAt(i);
                            if (v.getVisibility() != View.VISIBLE
                                    || v.getAlpha() == 0.0f) {
                                continue;
                            }
                            if (v instanceof ViewGroup) {
                                if (isBackgroundTransparent(v)) {
                                    it.add((ViewGroup) v);
                                    it.previous();
                                } else {
                                    pieces.add(v);
                                }
                            } else {
                                if (!isBackgroundTransparent(v)) {
                                    pieces.add(v);
                                }
                            }
                        }
                    }
                    // A transparent group with no visible opaque content contributes no covers.
                    if (pieces.isEmpty()) {
                        pieces = null;
                    }
                }

                if (pieces != null) {
                    // Opaque parts of a transparent sibling may cover the view
                    parentSiblings.addAll(0, pieces);
                }
            }
        }

        // parentSiblings now holds the views drawn above this one
        boolean skipRest = false;
        float visibleArea = 0f;
        for (View v : parentSiblings) {
            if (visibleArea >= mExpectedAreaToBeVisible) {
                break;
            }
            // filter out close btn
            try {
                // A tag that is not a String throws ClassCastException, which is swallowed, so
                // that view is still measured.
                if (v != null && v.getTag() != null && ((String) v.getTag()).contains("BTN_CLOSE")) {
                    continue;
                }
            } catch (Exception ignored) {
            }

            mCurOnScreenRectangle = new Rect();

            // Views with no visible part on screen are skipped.
            if (!v.getGlobalVisibleRect(mCurOnScreenRectangle))
                continue;

            // Moves the top edge down one pixel, so each cover's intersection is one row shorter.
            if (halfway) {
                mCurOnScreenRectangle.top = mCurOnScreenRectangle.top + 1;
            }

            if (mCurOnScreenRectangle.intersect(mRectangle)) {
                droveOverRectangles.add(mCurOnScreenRectangle);
                // visibleArea holds the area of this one intersection, not a running sum, e.g. a
                // cover of 0,0,100,50 over a 100x100 rectangle gives 5000.
                visibleArea = mCurOnScreenRectangle.width() * mCurOnScreenRectangle.height();
                if (visibleArea >= mExpectedAreaToBeVisible) {
                    skipRest = true;
                    break;
                }
            }
        }

        // A single cover reaching the expected area on its own counts as full coverage.
        if (skipRest) {
            return mExpectedAreaToBeVisible;
        }

        if (droveOverRectangles.isEmpty()) {
            return visibleArea; // 0
        }

        if (droveOverRectangles.size() == 1) {
            // a single covering rectangle: its area is the covered area
            return visibleArea;
        }

        // Subtracts every cover from remainingAreas; each pass works on a snapshot, so pieces
        // added for cover c are not cut again by c.
        boolean intersect = true;
        Rect a = null;
        Rect b = null;
        for (Rect c : droveOverRectangles) {

            copyRemainingareas.clear();
            copyRemainingareas.addAll(remainingAreas);

            for (int i = 0; i < copyRemainingareas.size(); i++) {
                a = new Rect(c);
                b = copyRemainingareas.get(i);
                // Clips a, a copy of c, to b in place, so the pieces below use an overlap lying
                // inside b.
                intersect = a.intersect(b);

                // Find the intersection
                if (intersect) {

                    // We will get the UNCOVERED area we need to calculate the
                    // visibility
                    // so now we CUT this rectangle into pieces
                    remainingAreas.remove(copyRemainingareas.get(i));
                    // For b = 0,0,100,100 and a = 20,30,60,100, pieces 1 to 4 and 8 survive with
                    // areas 600, 1200, 1200, 2800 and 1400, totalling 7200 = 10000 - 2800; pieces
                    // 5 to 7 have zero height and are dropped.
                    for (int pieceNo = 1; pieceNo < 9; ++pieceNo) {
                        // Up to eight pieces of b surround a
                        Rect piece = new Rect();
                        switch (pieceNo) {
                            case 1: {
                                piece.set(b.left, b.top, a.left, a.top);
                                break;
                            }
                            case 2: {
                                piece.set(a.left, b.top, a.right, a.top);
                                break;
                            }
                            case 3: {
                                piece.set(a.right, b.top, b.right, a.top);
                                break;
                            }
                            case 4: {
                                piece.set(a.right, a.top, b.right, a.bottom);
                                break;
                            }
                            case 5: {
                                piece.set(a.right, a.bottom, b.right, b.bottom);
                                break;
                            }
                            case 6: {
                                piece.set(a.left, a.bottom, a.right, b.bottom);
                                break;
                            }
                            case 7: {
                                piece.set(b.left, a.bottom, a.left, b.bottom);
                                break;
                            }
                            case 8: {
                                piece.set(b.left, a.top, a.left, a.bottom);
                                break;
                            }
                            default:
                                break;
                        }
                        // Empty pieces, produced where a touches an edge of b, are discarded.
                        if (piece.height() > 0
                                && piece.width() > 0) {
                            remainingAreas.add(piece);
                        }
                    }
                }
            }
        }

        // The covers removed every part of the rectangle.
        if (remainingAreas.isEmpty()) {
            return mExpectedAreaToBeVisible;
        }
        if (!remainingAreas.isEmpty()) {
            float viewAreaTotal = 0f;
            for (Rect r : remainingAreas) {
                viewAreaTotal += r.width() * r.height();
            }
            // When the expected area equals the rectangle's area, this is the covered area, e.g.
            // 10000 - 7200 = 2800.
            if (viewAreaTotal < mExpectedAreaToBeVisible) {
                return mExpectedAreaToBeVisible - viewAreaTotal;
            }
        }

        // Otherwise the area of the last cover that intersected the rectangle is returned.
        return visibleArea;
    }

    /**
     * A null view gives false; a view with no background or a background of alpha 0 gives true, so
     * the caller looks into its children instead.
     */
    public static boolean isBackgroundTransparent(View v) {
        return v == null ? false : (v.getBackground() == null || v
                .getBackground().getAlpha() == 0x00);
    }

}
