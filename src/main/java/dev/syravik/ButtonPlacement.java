/*
 * Works out where a 26×24 tab sits below a panel's bottom-right corner. It returns null if the tab
 * would leave the screen or overlap any occupied rectangle. Rect also serves the click and hover
 * hit tests.
 */
package dev.syravik;

import java.util.List;

public class ButtonPlacement {
    public record Rect(int x, int y, int width, int height) {
        public boolean contains(double mx, double my) {
            // Bounds are half-open, so a point at x + width is outside and rectangles that only
            // touch edges don't count as overlapping.
            return mx >= x && mx < x + width && my >= y && my < y + height;
        }
    }

    // Places a tab below the panel's bottom-right corner, or nothing if it would leave the screen or overlap
    public static Rect find(int screenWidth, int screenHeight, Rect panel, List<Rect> occupied) {
        // The tab overlaps the panel's bottom 4 pixels: a panel at (100, 50) sized 176×166 gives a
        // tab at (250, 212).
        Rect candidate = new Rect(panel.x + panel.width - 26, panel.y + panel.height - 4, 26, 24);
        if (candidate.x < 0 || candidate.y < 0 || candidate.x + candidate.width > screenWidth
                || candidate.y + candidate.height > screenHeight)
            return null;
        // Occupied rectangles with zero or negative size are skipped.
        for (Rect r : occupied)
            if (r.width > 0 && r.height > 0 && overlaps(candidate, r, 0))
                return null;
        return candidate;
    }

    public static boolean overlaps(Rect a, Rect b, int gap) {
        return a.x < b.x + b.width + gap && a.x + a.width > b.x - gap
            && a.y < b.y + b.height + gap && a.y + a.height > b.y - gap;
    }
}
