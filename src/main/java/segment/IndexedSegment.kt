/*
 * Segment whose endpoints carry point indices, so intersection can be decided from shared indices
 * before geometry.
 */
package segment

import com.otaliastudios.opengl.geometry.IndexedPointF

class IndexedSegment(val firstIndex : Int, val secondIndex : Int, startX: Float, startY: Float, endX: Float, endY: Float) : Segment(startX, startY, endX, endY) {

    constructor(i : IndexedPointF, j : IndexedPointF) : this(i.index, j.index, i.x, i.y, j.x, j.y);

    /**
     * 相交的情况有点复杂，需要说明的是，数轴上的相交 这里也要判断相交
     * 下面判断相交的方法可以解决上面的问题
     */
    override fun intersects(other: Segment): Boolean {


        // The index checks run first and can return before the geometric test.
        if (other is IndexedSegment) {



            // 菱形情况
            if (other.containsIndex(this.firstIndex) && other.containsIndex(this.secondIndex)) {
                // Both indices are shared, so this is the same pair in either order, e.g. (3,5)
                // against (5,3), which counts as intersecting.
                return true;
            }
            // 共用一个端点 index，不算相交


            if (other.containsIndex(this.firstIndex) || other.containsIndex(this.secondIndex)) {
                // One shared index, e.g. (3,5) against (5,7), means the segments meet only at that
                // point.
                return false;
            }


        }
        return super.intersects(other)
    }


    fun containsIndex(index: Int): Boolean {
        return index == this.firstIndex || index == this.secondIndex;
    }
}
