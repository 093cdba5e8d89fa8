/*
 * Line segment between two float points, with a cached length and an intersection test. Bounding
 * boxes first rule out distant pairs, then sideOf orientation signs taken from both segments
 * decide whether they cross. Collinear and shared-endpoint cases are settled explicitly: touching
 * at a single endpoint is not an intersection, but collinear overlap is.
 */
package segment

import android.graphics.PointF
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sign

/**
 * 线段，由起点和终点坐标表示
 */
open class Segment(
        val startX: Float,
        val startY: Float,
        val endX: Float,
        val endY: Float
) {
    /**
     * 计算长度
     */
    val length: Float by lazy {
        // This is computed once, on first access; the endpoints are immutable, so the cached value
        // stays valid, e.g. (0,0)-(3,4) gives 5.
        Math.sqrt(
                ((startX - endX).toDouble().pow(2.0).toFloat() +
                        (startY - endY).toDouble().pow(2.0).toFloat()).toDouble()
        ).toFloat()
    }

    constructor(i: PointF, j : PointF) : this(i.x, i.y, j.x, j.y)


    /**
     * 相交的情况有点复杂，需要说明的是，数轴上的相交 这里也要判断相交
     * 下面判断相交的方法可以解决上面的问题
     */
    open fun intersects(other: Segment): Boolean {
        // 快速排斥实验
        val thisMinX = min(startX, endX);
        // If the bounding boxes are disjoint on either axis, the segments cannot meet.
        val thisMaxX = max(startX, endX);
        val thatMinX = min(other.startX, other.endX);
        val thatMaxX = max(other.startX, other.endX);

        if (thisMinX > thatMaxX) {
            return false;
        }
        if (thisMaxX < thatMinX) {
            return false;
        }

        val thisMinY = min(startY, endY);
        val thisMaxY = max(startY, endY);
        val thatMinY = min(other.startY, other.endY);
        val thatMaxY = max(other.startY, other.endY);
        if (thisMinY > thatMaxY) {
            return false;
        }
        if (thisMaxY < thatMinY) {
            return false;
        }

        // 跨立实验

        val t1 = sideOf(other.startX, other.startY);
        // If both endpoints of other lie strictly on one side of this line, the segments do not
        // cross.
        val t2 = sideOf(other.endX, other.endY);
        if (t1 > 0 && t2 > 0) {
            return false;
        }
        if (t1 < 0 && t2 < 0) {
            return false;
        }

        // 跨立实验
        val t3 = other.sideOf(this.startX, this.startY);
        // The same test is repeated the other way round, because the first one only checks against
        // this segment's infinite line.
        val t4 = other.sideOf(this.endX, this.endY);
        if (t3 > 0 && t4 > 0) {
            return false;
        }
        if (t3 < 0 && t4 < 0) {
            return false;
        }

        // 方法不支持 在数轴上的相交线段

        // 方案，在数轴上相交，判断坐标轴有无交集


        if (t1 == 0 && t2 == 0 && t3 == 0 && t4 == 0 && thisMinX == thatMaxX && thisMinY == thatMaxY) {
            // 情况1 在数轴上
            return false
        }


        if (t1 == 0 && t2 == 0 && t3 == 0 && t4 == 0 && thisMinX == thatMaxX && thisMaxY == thatMinY) {
            // 情况2 在数轴上
            return false
        }

        if (t1 == 0 && t2 == 0 && t3 == 0 && t4 == 0 && thisMaxX == thatMinX && thisMinY == thatMaxY) {
            // 情况3 在数轴上
            return false

        }

        // When all four signs are zero, both segments lie on one line. If their extents meet at
        // exactly one corner, as with (0,0)-(1,1) against (1,1)-(2,2), they only touch end to end.
        if (t1 == 0 && t2 == 0 && t3 == 0 && t4 == 0 && thisMaxX == thatMinX && thisMaxY == thatMinY) {
            // 情况4 在数轴上
            return false
        }

        // 共线且有重叠
        if (t1 == 0 && t2 == 0 && t3 == 0 && t4 == 0) {
            // Collinear segments with overlapping extents count as intersecting; this is checked
            // before the endpoint rules below.
            return true
        }

        // 包含端点相交的情况
        if (this.startX == other.startX && this.startY == other.startY) {
            // Segments that are not collinear but share an endpoint touch only at that point, so
            // the result is false.
            return false
        }

        if (this.endX == other.endX && this.endY == other.endY) {
            return false
        }

        if (this.startX == other.endX && this.startY == other.endY) {
            return false
        }

        if (this.endX == other.startX && this.endY == other.startY) {
            return false
        }

        return true;
    }

    fun sideOf(x: Float, y: Float): Int {
        // Returns the sign of the cross product of the direction with the vector from the end to
        // the point; e.g. for (0,0)-(1,0), the point (0,1) gives 1 and (0,-1) gives -1.
        return sign((endX - startX) * (y - endY) - (endY - startY) * (x - endX)).toInt()
    }

}
