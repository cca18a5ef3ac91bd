/*
 * Transforms a barcode's bounding box and corner points in place through an
 * android.graphics.Matrix when the mapper is built. It also groups small holder classes with final
 * fields for strings, counts, coordinates and integer rectangles. The constructor does all the
 * work: it copies the box into a RectF, maps it and writes truncated integers back into the same
 * Rect. It then sends the corner points through a flat float array and writes them back the same
 * way. The nested classes only store their constructor arguments.
 */
package geometry;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

public final class GeometryMapper {

    /**
     * Keeps the source whose geometry the constructor changed, so its Rect and Points hold mapped
     * values afterwards.
     */
    public final BarcodeSource shape;

    /**
     * Writes the mapped values back into the Rect and Point objects that getBoundingBox() and
     * getCornerPoints() return. A null mapping leaves both untouched, and so does a null result from
     * either getter.
     */
    public GeometryMapper(BarcodeSource shape, Matrix mapping) {
        this.shape = shape;

        // Bounds
        Rect bounds = shape.getBoundingBox();
        if (bounds != null && mapping != null) {
            // Copies the integer rectangle into float coordinates, because Matrix.mapRect works on
            // RectF.
            RectF mappedRect = new RectF(bounds);
            // mapRect replaces the rect with the axis-aligned bounds of the transformed corners. A
            // 90-degree rotation about the origin maps (0,0,10,20) to (-20,0,0,10).
            mapping.mapRect(mappedRect);
            // Casts truncate toward zero rather than round, so 12.7 becomes 12 and -3.7 becomes
            // -3.
            bounds.set(
                    (int) mappedRect.left,
                    (int) mappedRect.top,
                    (int) mappedRect.right,
                    (int) mappedRect.bottom
            );
        }

        // Points
        Point[] points = shape.getCornerPoints();
        if (points != null && mapping != null) {
            // Packs the points as x0, y0, x1, y1 and so on, the interleaved layout mapPoints
            // expects. Three points give six values, and an empty corner array gives a zero-length
            // buffer that changes nothing.
            float[] floatPoints = new float[points.length * 2];

            for (int i = 0; i < points.length; i++) {
                floatPoints[i * 2] = points[i].x;
                floatPoints[i * 2 + 1] = points[i].y;
            }

            // Maps every pair in place in one call.
            mapping.mapPoints(floatPoints);

            for (int i = 0; i < points.length; i++) {
                // Writes back into the same Point objects the source returned, truncating each
                // coordinate toward zero.
                points[i].set((int) floatPoints[i * 2], (int) floatPoints[i * 2 + 1]);
            }
        }
    }

    /**
     * Holds an integer count with a label and a text string, all set only in the constructor.
     */
    public static final class LabelEntry {
        public final int count;
        public final String label;
        public final String text;

        public LabelEntry(int count, String label, String text) {
            this.label = label;
            this.text = text;
            this.count = count;
        }
    }

    /**
     * Holds one string key with its string value, and neither is checked for null.
     */
    public static final class KeyValuePair {
        public final String key;
        public final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * Holds two strings in order.
     */
    public static final class StringPair {
        public final String first;
        public final String second;

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * Holds a pair of double coordinates with no range check.
     */
    public static final class Coordinate {
        public final double x;
        public final double y;

        public Coordinate(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Holds a name with an integer count.
     */
    public static final class NamedCount {
        public final String name;
        public final int count;

        public NamedCount(String name, int count) {
            this.name = name;
            this.count = count;
        }
    }

    /**
     * Holds seven strings by position, so callers must pass them in field order, first to seventh.
     */
    public static final class TextRecord {
        public final String first;
        public final String second;
        public final String third;
        public final String fourth;
        public final String fifth;
        public final String sixth;
        public final String seventh;

        public TextRecord(
                String first,
                String second,
                String third,
                String fourth,
                String fifth,
                String sixth,
                String seventh
        ) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.sixth = sixth;
            this.seventh = seventh;
        }
    }

    /**
     * Holds a label, an integer index, a type string and a description.
     */
    public static final class ItemInfo {
        public final String label;
        public final int index;
        public final String type;
        public final String description;

        public ItemInfo(String label, int index, String type, String description) {
            this.label = label;
            this.index = index;
            this.type = type;
            this.description = description;
        }
    }

    /**
     * Holds a TextRecord owner, two strings and four raw lists. The lists are stored by reference
     * as passed, so later changes to them show through.
     */
    public static final class DetailRecord {
        public final TextRecord owner;
        public final String title;
        public final String code;
        public final List names;
        public final List codes;
        public final List extras;
        public final List tags;

        public DetailRecord(
                TextRecord owner,
                String title,
                String code,
                ArrayList names,
                ArrayList codes,
                List extras,
                ArrayList tags
        ) {
            this.owner = owner;
            this.title = title;
            this.code = code;
            this.names = names;
            this.codes = codes;
            this.extras = extras;
            this.tags = tags;
        }
    }

    /**
     * Holds five strings with a start and an end IntRecord.
     */
    public static final class ComplexRecord {
        public final String first;
        public final String second;
        public final String third;
        public final String fourth;
        public final String fifth;
        public final IntRecord start;
        public final IntRecord end;

        public ComplexRecord(
                String first,
                String second,
                String third,
                String fourth,
                String fifth,
                IntRecord start,
                IntRecord end
        ) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Holds four integer edges, a width, a height and a flag. Width and height are stored as given
     * and not computed from the edges.
     */
    public static final class IntRecord {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;
        public final int width;
        public final int height;
        public final boolean enabled;

        public IntRecord(
                int left,
                int top,
                int right,
                int bottom,
                int width,
                int height,
                boolean enabled
        ) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.width = width;
            this.height = height;
            this.enabled = enabled;
        }
    }

    /**
     * Holds a string array with an integer id, and the array reference is stored as passed.
     */
    public static final class StringArrayEntry {
        public final String[] values;
        public final int id;

        public StringArrayEntry(String[] values, int id) {
            this.id = id;
            this.values = values;
        }
    }
}
