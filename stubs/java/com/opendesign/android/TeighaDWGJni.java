package com.opendesign.android;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native CAD engine (the JNI bridge of the drawing library), which can't be had
 * here. It draws nothing. It keeps the state that the viewer changes: the open file, layouts,
 * layers, render mode, the view transform (screen = scale * rotate(angle) * world + translation)
 * and the markups, whose points it keeps in drawing units.
 */
public class TeighaDWGJni {
    // How near (in pixels) a tap must be to a markup point for markDel to pick it.
    private static final float PICK_PX = 5f;

    private static class Mark {
        final String text;
        final List<float[]> points = new ArrayList<>();

        Mark(String text) {
            this.text = text;
        }
    }

    private static File file;
    private static int layout = 0;
    private static int renderMode = 0;
    private static final Map<String, Integer> layers = new LinkedHashMap<>();
    private static Iterator<Map.Entry<String, Integer>> layerCursor;
    private static String markLayer = "0";
    private static int markColor = 0;
    private static final List<Mark> marks = new ArrayList<>();
    private static Mark stroke;
    private static float[] textAnchor;
    private static final List<float[]> crosses = new ArrayList<>();
    private static float[] crossStart, crossLast;
    private static float scale = 1f, angle = 0f, tx = 0f, ty = 0f, orbitX = 0f, orbitY = 0f;
    private static boolean rendererCreated = false;

    public static void init(String key) {
    }

    public static void finit() {
    }

    public static boolean open(String path) {
        File f = new File(path);
        if (!f.isFile() || !f.canRead()) return false;
        file = f;
        layout = 0;
        renderMode = 0;
        layers.clear();
        layers.put("0", 1);
        layerCursor = null;
        marks.clear();
        viewExtent();
        return true;
    }

    public static boolean openSafe(String path) {
        return open(path);
    }

    public static void close() {
        file = null;
    }

    public static boolean saveDwg() {
        return file != null && file.canWrite();
    }

    public static String viewGetLayouts() {
        return "Model|Layout1";
    }

    public static int viewGetCurrLayout() {
        return layout;
    }

    public static void viewSetLayout(int index) {
        layout = index;
    }

    public static int viewGetRenderMode() {
        return renderMode;
    }

    public static void viewSetRenderMode(int mode) {
        renderMode = mode;
    }

    // One layer a call as "name#state", then "" once; the next call starts over.
    public static String viewGetLayer() {
        if (layerCursor == null) layerCursor = new ArrayList<>(layers.entrySet()).iterator();
        if (!layerCursor.hasNext()) {
            layerCursor = null;
            return "";
        }
        Map.Entry<String, Integer> e = layerCursor.next();
        return e.getKey() + "#" + e.getValue();
    }

    public static void viewSetLayer(String name, int state) {
        if (layers.containsKey(name)) layers.put(name, state);
    }

    // Zoom to extents: back to the view the drawing opened with.
    public static void viewExtent() {
        scale = 1f;
        angle = tx = ty = orbitX = orbitY = 0f;
    }

    // Nothing is cached for display, so there is nothing to regenerate.
    public static void viewRegen() {
    }

    public static void viewTranslate(float dx, float dy) {
        tx += dx;
        ty += dy;
    }

    // Scales about the screen origin.
    public static void viewScale(float factor) {
        scale *= factor;
        tx *= factor;
        ty *= factor;
    }

    public static void viewOrbit(float radX, float radY) {
        orbitX += radX;
        orbitY += radY;
    }

    // Rotates about the screen origin.
    public static void viewRotate(float rad) {
        float c = (float) Math.cos(rad), s = (float) Math.sin(rad);
        float x = tx;
        tx = c * x - s * ty;
        ty = s * x + c * ty;
        angle += rad;
    }

    // Only the model space (layout 0) is 3D.
    public static boolean viewCanRotate() {
        return layout == 0;
    }

    private static float[] toWorld(float x, float y) {
        float dx = x - tx, dy = y - ty;
        float c = (float) Math.cos(angle), s = (float) Math.sin(angle);
        return new float[]{(c * dx + s * dy) / scale, (c * dy - s * dx) / scale};
    }

    private static float distance(float[] a, float[] b) {
        return (float) Math.hypot(a[0] - b[0], a[1] - b[1]);
    }

    private static void addMark(Mark mark) {
        marks.add(mark);
        if (!layers.containsKey(markLayer)) layers.put(markLayer, 1);
    }

    public static void markSetInfo(String layerName, int color) {
        markLayer = layerName;
        markColor = color;
    }

    public static void penDown(float x, float y) {
        stroke = new Mark(null);
        stroke.points.add(toWorld(x, y));
    }

    public static void penMove(float x, float y) {
        stroke.points.add(toWorld(x, y));
    }

    public static void penUp(float x, float y) {
        stroke.points.add(toWorld(x, y));
        addMark(stroke);
        stroke = null;
    }

    public static void markTextFirst(float x, float y) {
        textAnchor = toWorld(x, y);
    }

    public static void markTextSecond(String text, float x, float y, int screenHeight) {
        Mark mark = new Mark(text);
        mark.points.add(textAnchor);
        mark.points.add(toWorld(x, y));
        addMark(mark);
    }

    public static void markCross(float x, float y) {
        crosses.add(toWorld(x, y));
    }

    public static void markCrossClear() {
        crosses.clear();
    }

    // Removes the markup with a point at (x, y) and returns its index, or -1 when none is there.
    public static int markDel(float x, float y) {
        float[] p = toWorld(x, y);
        for (int i = 0; i < marks.size(); i++) {
            for (float[] q : marks.get(i).points) {
                if (distance(p, q) * scale <= PICK_PX) {
                    marks.remove(i);
                    return i;
                }
            }
        }
        return -1;
    }

    public static void crossFirst(float x, float y) {
        crossStart = toWorld(x, y);
    }

    public static void crossNext(float x, float y) {
        crossLast = toWorld(x, y);
    }

    public static void crossEnd() {
        crossStart = crossLast = null;
    }

    // Distance, in drawing units, from crossFirst's point to (x, y).
    public static double calcLength(float x, float y) {
        return distance(crossStart, toWorld(x, y));
    }

    public static void createRenderer(int width, int height) {
        rendererCreated = true;
    }

    public static void destroyRenderer() {
        rendererCreated = false;
    }

    public static boolean renderFrame() {
        return false;
    }
}
