// Stand-in for dlib's face detector (com.tzutalin.dlib, a native library that no served package
// has). It finds no real face: for any bitmap it reports one face, a box over the middle of the
// bitmap with the 68 landmarks of a plain front-facing face laid out inside it, so that the
// makeup editors run.
package com.tzutalin.dlib;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class FaceDet {

    /** landMarkPath names the landmark model file, which the stand-in does not read. */
    public FaceDet(String landMarkPath) {
    }

    /**
     * One face: a square of half the bitmap's shorter side, centred. The points follow the usual
     * 68-point order: jaw 0-16, brows 17-26, nose 27-35, eyes 36-47 (36-41 on the image's left,
     * 42-47 on its right, each a ring from the left corner over the top), lips 48-67 (outer ring
     * 48-59, inner ring 60-67, each from the left corner over the top).
     */
    public List<VisionDetRet> detect(Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2;
        int left = (bitmap.getWidth() - side) / 2;
        int top = (bitmap.getHeight() - side) / 2;
        ArrayList<Point> points = new ArrayList<>();
        // jaw: the lower half of an ellipse from the left temple over the chin to the right one
        for (int i = 0; i <= 16; i++) {
            double a = Math.PI * i / 16;
            add(points, left, top, side, 0.5 - 0.5 * Math.cos(a), 0.3 + 0.7 * Math.sin(a));
        }
        // brows: two arches, left to right
        for (int b = 0; b < 2; b++) {
            for (int i = 0; i <= 4; i++) {
                add(points, left, top, side, 0.1 + 0.5 * b + 0.075 * i, 0.22 - 0.06 * Math.sin(Math.PI * i / 4));
            }
        }
        // nose: the bridge down to the tip, then the nostrils left to right
        for (int i = 0; i <= 3; i++) {
            add(points, left, top, side, 0.5, 0.3 + 0.1 * i);
        }
        for (int i = 0; i <= 4; i++) {
            add(points, left, top, side, 0.4 + 0.05 * i, 0.68 - 0.03 * Math.abs(i - 2) / 2.0);
        }
        ring(points, left, top, side, 0.3, 0.35, 0.1, 0.04, 6);
        ring(points, left, top, side, 0.7, 0.35, 0.1, 0.04, 6);
        ring(points, left, top, side, 0.5, 0.82, 0.18, 0.08, 12);
        ring(points, left, top, side, 0.5, 0.82, 0.12, 0.03, 8);
        List<VisionDetRet> faces = new ArrayList<>();
        faces.add(new VisionDetRet(left, top, left + side, top + side, points));
        return faces;
    }

    /** n points on an ellipse, from its left end over the top, clockwise on the image. */
    private static void ring(List<Point> points, int left, int top, int side,
                             double cx, double cy, double rx, double ry, int n) {
        for (int i = 0; i < n; i++) {
            double a = Math.PI - 2 * Math.PI * i / n;
            add(points, left, top, side, cx + rx * Math.cos(a), cy - ry * Math.sin(a));
        }
    }

    /** A point given as fractions of the face box. */
    private static void add(List<Point> points, int left, int top, int side, double fx, double fy) {
        points.add(new Point(left + (int) Math.round(fx * side), top + (int) Math.round(fy * side)));
    }
}
