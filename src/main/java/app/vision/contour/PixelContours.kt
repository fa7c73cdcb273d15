/*
 * Finds flat-coloured figures in an image and returns their outlines as rounded polygons in 0..1
 * coordinates. findContours shrinks the bitmap to at most 640 pixels a side and hands its pixels
 * to traceFlatPixelContours. That function flood-fills regions of near-equal colour, filters them
 * by position, size and fill, and traces each kept region with traceBoundaries. smoothContour then
 * simplifies the outline, rejects shapes far from convex and rounds the corners. A second pass,
 * run only when a large border-touching background exists, looks for squarish non-background blobs
 * near the sides, and dedupeContours drops contours nested in larger boxes.
 */
package app.vision.contour

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

// Walks the pixel edges between one component and its surroundings and keeps the
// largest closed loop. Returns its corner points, or null when the outline is too long.
private suspend fun traceBoundaries(queue: IntArray, count: Int, membership: IntArray, component: Int, w: Int, inclusive: Boolean = false): List<Offset>? {
    // Nodes are pixel corners, so there is one more column of nodes than of pixels; node (x, y) is
    // encoded as y * nodeStride + x.
    val nodeStride = w + 1
    // A node where two pixels touch only diagonally can hold two outgoing edges, hence a list per
    // node.
    val unused = HashMap<Int, MutableList<Int>>()
    var total = 0
    fun add(ax: Int, ay: Int, bx: Int, by: Int) {
        unused.getOrPut(ay * nodeStride + ax) { ArrayList() }.add(by * nodeStride + bx)
        total++
    }
    for (i in 0 until count) {
        if (i % 2048 == 0) currentCoroutineContext().ensureActive()
        val p = queue[i]
        val x = p % w; val y = p / w
        // Each exposed side adds one directed edge; a lone pixel at (2, 3) gives the loop (2,3),
        // (3,3), (3,4), (2,4). Neighbours are read without bounds checks, so the component must
        // not touch the image border.
        if (membership[p - w] != component) add(x, y, x + 1, y)
        if (membership[p + 1] != component) add(x + 1, y, x + 1, y + 1)
        if (membership[p + w] != component) add(x + 1, y + 1, x, y + 1)
        if (membership[p - 1] != component) add(x, y + 1, x, y)
        if (total > 12_000) return null
    }
    // A filled 10×10 square has 40 edges for 100 pixels and passes, while a one-pixel-wide line
    // has about two edges per pixel and is rejected.
    if (!inclusive && total > count * 0.65f) return null

    var best = emptyList<Int>(); var bestArea = 0L
    while (unused.isNotEmpty()) {
        currentCoroutineContext().ensureActive()
        // Each walk consumes the edges it follows until it is back at its start or has taken more
        // than total steps.
        val start = unused.keys.first(); val path = ArrayList<Int>(); var at = start; var area = 0L
        do {
            path += at
            val edges = unused[at] ?: break
            val next = edges.removeAt(edges.lastIndex)
            if (edges.isEmpty()) unused.remove(at)
            // Shoelace term: outer loops sum positive (the lone pixel gives 2) and hole loops
            // negative, so a hole can never be chosen.
            area += (at % nodeStride).toLong() * (next / nodeStride) - (next % nodeStride).toLong() * (at / nodeStride)
            at = next
        } while (at != start && path.size <= total)
        if (at == start && area > bestArea) { best = path; bestArea = area }
    }
    // A repeated node means the outline pinches where pixels touch diagonally.
    if (best.size < 4 || best.toSet().size != best.size) return null

    return best.indices.mapNotNull { i ->
        val previous = best[(i + best.size - 1) % best.size]; val x = best[i]; val next = best[(i + 1) % best.size]
        // Equal index steps before and after a node mean it sits inside a straight horizontal or
        // vertical run, so only corners remain, in pixel units.
        if (x - previous == next - x) null else Offset((x % nodeStride).toFloat(), (x / nodeStride).toFloat())
    }
}

private fun signedArea(points: List<Offset>): Float {
    var area = 0f
    for (i in points.indices) {
        val a = points[i]; val b = points[(i + 1) % points.size]
        area += a.x * b.y - b.x * a.y
    }
    return area / 2f
}

private fun crossProduct(a: Offset, b: Offset, c: Offset): Float = (b.x - a.x) * (c.y - a.y) - (b.y - a.y) * (c.x - a.x)

/**
 * Monotone chain hull: a lower pass over points sorted by x then y and an upper pass over the
 * reverse order.
 */
private fun convexHullArea(points: List<Offset>): Float {
    val sorted = points.sortedWith(compareBy({ it.x }, { it.y }))
    val hull = ArrayList<Offset>()
    for (sequence in listOf(sorted, sorted.reversed())) {
        val start = hull.size
        for (point in sequence) {
            // A cross product of zero also pops, so collinear points are left out of the hull.
            while (hull.size >= start + 2 && crossProduct(hull[hull.size - 2], hull[hull.size - 1], point) <= 0f) hull.removeAt(hull.lastIndex)
            hull += point
        }
        // Each pass ends on the point that starts the next pass, so that point is dropped once.
        hull.removeAt(hull.lastIndex)
    }
    return abs(signedArea(hull))
}

/**
 * One Douglas-Peucker step on a closed ring: indices may reach count and wrap by modulo, and the
 * point farthest from the chord is kept and split on while it lies more than epsilon away.
 */
private fun simplifySegment(points: List<Offset>, from: Int, to: Int, epsilon: Float, keep: BooleanArray, count: Int) {
    if (to - from < 2) return
    val a = points[from % count]; val b = points[to % count]
    val vector = b - a; val length = vector.getDistance()
    var index = -1; var maximum = 0f
    for (i in from + 1 until to) {
        val relative = points[i % count] - a
        // When both chord ends are the same point, the plain distance to that point is used.
        val distance = if (length == 0f) relative.getDistance() else abs(relative.x * vector.y - relative.y * vector.x) / length
        if (distance > maximum) { index = i; maximum = distance }
    }
    if (maximum > epsilon) {
        keep[index] = true; simplifySegment(points, from, index, epsilon, keep, count); simplifySegment(points, index, to, epsilon, keep, count)
    }
}

/**
 * Splits the ring at point 0 and the point farthest from it, both kept; keep[count] stands for
 * point 0 again and is dropped by the filter.
 */
private fun simplifyPoints(points: List<Offset>, epsilon: Float): List<Offset> {
    val count = points.size
    var anchor = 0; var farthest = -1f
    for (i in 1 until count) { val d = (points[i] - points[0]).getDistanceSquared(); if (d > farthest) { anchor = i; farthest = d } }
    val keep = BooleanArray(count + 1).also { it[0] = true; it[anchor] = true; it[count] = true }
    simplifySegment(points, 0, anchor, epsilon, keep, count); simplifySegment(points, anchor, count, epsilon, keep, count)
    return (0 until count).filter { keep[it] }.map { points[it] }
}

// Create a pleasantly rounded outline. Control points stay within one third of their edges,
// removing sampling saw teeth without visibly moving the original figure.
fun smoothContour(points: List<Offset>): List<Offset>? {
    if (points.size < 4) return null
    // Epsilon is one pixel because the points are still in pixel units here.
    var result = simplifyPoints(points, 1f)
    if (result.size < 4 || result.size > 48) return null
    result = run {
        val area = convexHullArea(result)
        // The polygon must fill at least 88% of its hull; a shape filling 3 of its hull's 3.5 area
        // units, about 86%, is rejected.
        if (area > 0f && abs(signedArea(result)) / area >= 0.88f) result else return null
    }
    // Chaikin replaces every angle with two rounded points without moving
    // the overall contour.
    for (radius in floatArrayOf(2f, 1f)) {
        val smooth = ArrayList<Offset>(result.size * 2)
        for (i in result.indices) {
            val corner = result[i]
            for (neighbour in listOf(result[(i + result.size - 1) % result.size], result[(i + 1) % result.size])) {
                val vector = neighbour - corner
                val length = vector.getDistance()
                // Each corner becomes two points pulled toward its neighbours by min(radius,
                // length / 3): 2 units on an edge of length 9, 1 on an edge of length 3. Counts
                // double per round, so 48 corners end as 192 points.
                smooth += corner + vector * (if (length == 0f) 0f else minOf(radius, length / 3f) / length)
            }
        }
        result = smooth
    }
    return result
}

/** Extrae contornos reales a partir de los píxeles del bitmap con un rastreo de dos pasadas. */
suspend fun findContours(bitmap: Bitmap): List<PixelContour> {
    if (bitmap.isRecycled || bitmap.width < 2 || bitmap.height < 2) return emptyList()
    // 1280×960 becomes 640×480; smaller images keep their size.
    val scale = min(1f, 640f / maxOf(bitmap.width, bitmap.height))
    val width = max(1, (bitmap.width * scale).roundToInt())
    val height = max(1, (bitmap.height * scale).roundToInt())
    val pixels = IntArray(width * height)
    val source = try { Bitmap.createScaledBitmap(bitmap, width, height, false) } catch (e: RuntimeException) { return emptyList() }
    // The finally block runs whether or not reading succeeds and recycles only a bitmap created
    // here, never the caller's.
    try { source.getPixels(pixels, 0, width, 0, 0, width, height) } catch (e: RuntimeException) { return emptyList() } finally { if (source !== bitmap) source.recycle() }
    return traceFlatPixelContours(pixels, width, height)
}

// Drops contours whose bounding box is almost entirely covered by that of a clearly larger contour.
private fun dedupeContours(contours: List<PixelContour>): List<PixelContour> {
    val bounds = contours.map { contour ->
        val points = contour.points
        floatArrayOf(points.minOf { it.x }, points.minOf { it.y }, points.maxOf { it.x }, points.maxOf { it.y })
    }
    val areas = contours.map { abs(signedArea(it.points)) }
    // A contour is dropped when another with more than 1.25 times its polygon area has a box
    // overlapping at least 97% of its box; zero-area boxes are never dropped.
    return contours.filterIndexed { i, contour ->
        val area = (bounds[i][2] - bounds[i][0]) * (bounds[i][3] - bounds[i][1])
        contours.indices.none { j ->
            j != i && areas[j] > areas[i] * 1.25f && area > 0f &&
                max(0f, minOf(bounds[i][2], bounds[j][2]) - maxOf(bounds[i][0], bounds[j][0])) *
                max(0f, minOf(bounds[i][3], bounds[j][3]) - maxOf(bounds[i][1], bounds[j][1])) >= area * .97f
        }
    }
}

/** Núcleo lógico del rastreo de contornos, separado del acceso a `Bitmap`. */
suspend fun traceFlatPixelContours(pixels: IntArray, width: Int, height: Int): List<PixelContour> {
    if (width < 2 || height < 2 || width > 640 || height > 640 || pixels.size != width * height) return emptyList()
    val seen = BooleanArray(pixels.size)
    val component = IntArray(pixels.size)
    val queue = IntArray(pixels.size)
    val contours = ArrayList<PixelContour>()
    var componentId = 0
    var background = 0
    var backgroundPixels = 0
    // Both colours need alpha of at least 240 and every RGB channel within 14, so a translucent
    // pixel matches nothing, not even itself.
    fun similar(a: Int, b: Int): Boolean = a ushr 24 >= 240 && b ushr 24 >= 240 && abs((a shr 16 and 0xff) - (b shr 16 and 0xff)) <= 14 && abs((a shr 8 and 0xff) - (b shr 8 and 0xff)) <= 14 && abs((a and 0xff) - (b and 0xff)) <= 14
    fun queueMaybe(source: Int, pixel: Int, tail: IntArray, tailCount: IntArray, index: Int) {
        // Neighbours are compared with the seed colour rather than the pixel they were reached
        // from, so a gradient cannot drift beyond 14 levels from the seed.
        if (!seen[index] && similar(pixel, source)) { seen[index] = true; component[index] = componentId; tail[tailCount[0]++] = index }
    }
    // Get the composition box using the same color from the seed pixel.
    for (seed in pixels.indices) {
        if (seed % 1024 == 0) currentCoroutineContext().ensureActive()
        if (seen[seed]) continue
        componentId++
        val color = pixels[seed]
        // The queue is refilled from index 0 for each component, so its first tailCount entries
        // are exactly this component's pixels, which traceBoundaries reads.
        val tailCount = intArrayOf(0); queue[tailCount[0]++] = seed; seen[seed] = true; component[seed] = componentId
        var minX = width; var maxX = 0; var minY = height; var maxY = 0
        var head = 0
        while (head < tailCount[0]) {
            if (head % 2048 == 0) currentCoroutineContext().ensureActive()
            val index = queue[head++]; val x = index % width; val y = index / width
            minX = min(minX, x); maxX = max(maxX, x); minY = min(minY, y); maxY = max(maxY, y)
            if (x > 0) queueMaybe(color, pixels[index - 1], queue, tailCount, index - 1)
            if (x + 1 < width) queueMaybe(color, pixels[index + 1], queue, tailCount, index + 1)
            if (y > 0) queueMaybe(color, pixels[index - width], queue, tailCount, index - width)
            if (y + 1 < height) queueMaybe(color, pixels[index + width], queue, tailCount, index + width)
        }
        // Components touching the border are background candidates; isolated ones may be figures.
        val isolated = minX != 0 && minY != 0 && maxX != width - 1 && maxY != height - 1
        if (isolated) {
            val candidateWidth = maxX - minX + 1; val candidateHeight = maxY - minY + 1; val fill = tailCount[0].toFloat() / (candidateWidth * candidateHeight)
            if (0.12f * height <= minY && maxY + 1 <= height * 0.9f) {
                // At 640×480 a figure needs at least 139 pixels, at most 30% of the image, a box
                // at least 40 wide and 12 high, at least 60% filled, and no more than 24 contours
                // are collected.
                if (tailCount[0] >= max(32, pixels.size / 2200) && tailCount[0] <= pixels.size * 0.3f && candidateWidth >= max(8, width / 16) && candidateHeight >= max(5f, height * .025f) && fill >= .60f && contours.size < 24) {
                    // Trace the boundary of exactly this component before simplifying it.
                    traceBoundaries(queue, tailCount[0], component, componentId, width)?.let { raw ->
                        smoothContour(raw)?.let { smooth ->
                            val points = smooth.map { Offset(it.x / width, it.y / height) }
                            val pointBudget = 20_000 - contours.sumOf { it.points.size }
                            if (points.size in 4..pointBudget) contours.add(PixelContour(points))
                        }
                    }
                }
            }
        } else if (tailCount[0] > backgroundPixels && color ushr 24 >= 240) {
            // The largest opaque component touching the border becomes the background colour.
            background = color; backgroundPixels = tailCount[0]
        }
    }
    // At 640×480 the background must cover at least 51,200 pixels for the second pass to run.
    if (backgroundPixels < pixels.size / 6) return dedupeContours(contours)

    // Second pass: group every opaque pixel whose color differs from the background.
    fun opaque(pixel: Int) = pixel ushr 24 >= 240 && !similar(background, pixel)
    fun queueMaybeOpaque(tail: IntArray, tailCount: IntArray, index: Int) {
        if (!seen[index] && opaque(pixels[index])) { seen[index] = true; component[index] = componentId; tail[tailCount[0]++] = index }
    }
    // Ids restart at 1, so stale first-pass ids left in component would otherwise count as members
    // in traceBoundaries.
    seen.fill(false); component.fill(0); componentId = 0
    for (seed in pixels.indices) {
        if (seed % 1024 == 0) currentCoroutineContext().ensureActive()
        if (seen[seed]) continue
        seen[seed] = true
        if (!opaque(pixels[seed])) continue
        componentId++
        val tailCount = intArrayOf(0); queue[tailCount[0]++] = seed; component[seed] = componentId
        var minX = width; var maxX = 0; var minY = height; var maxY = 0
        var head = 0
        while (head < tailCount[0]) {
            if (head % 2048 == 0) currentCoroutineContext().ensureActive()
            val index = queue[head++]; val x = index % width; val y = index / width
            minX = min(minX, x); maxX = max(maxX, x); minY = min(minY, y); maxY = max(maxY, y)
            // Here any opaque pixel not matching the background joins, whatever its colour, so
            // multi-coloured figures form one component.
            if (x > 0) queueMaybeOpaque(queue, tailCount, index - 1)
            if (x + 1 < width) queueMaybeOpaque(queue, tailCount, index + 1)
            if (y > 0) queueMaybeOpaque(queue, tailCount, index - width)
            if (y + 1 < height) queueMaybeOpaque(queue, tailCount, index + width)
        }
        // The vertical band also keeps the component off the top and bottom rows, so it never
        // touches the border.
        if (minX == 0 || maxX == width - 1 || 0.12f * height > minY || maxY + 1 > height * 0.9f) continue
        val candidateWidth = maxX - minX + 1; val candidateHeight = maxY - minY + 1
        val centerX = (minX + maxX + 1) / (width * 2f)
        // Keeps nearly square blobs near either side: centre outside 0.18..0.82, width 5% to 17%
        // of the image (32 to 108.8 pixels at 640 wide), aspect 0.8 to 1.25.
        if (centerX in 0.18f..0.82f || candidateWidth < 0.05f * width || candidateWidth > 0.17f * width ||
            candidateWidth.toFloat() / candidateHeight !in 0.8f..1.25f) continue
        if (tailCount[0] < 32) continue
        // Trace on the same membership mask, this time without limiting the edge count.
        val rawEight = traceBoundaries(queue, tailCount[0], component, componentId, width, true) ?: continue
        val bounding = candidateWidth * candidateHeight
        // The outline must cover at least 65% of its box; a filled disc covers about 78.5%.
        if (abs(signedArea(rawEight)) / bounding < 0.65f) continue
        val smoothEight = smoothContour(rawEight) ?: continue
        val eight = smoothEight.map { Offset(it.x / width, it.y / height) }
        // Contours lying entirely inside this box (with a small margin) are replaced by the new one.
        val duplicates = contours.filter { it.points.all { p -> p.x in (minX - 1f) / width..(maxX + 2f) / width && p.y in (minY - 1f) / height..(maxY + 2f) / height } }
        // Both the point budget and the 24-contour cap are checked as if the enclosed contours
        // were already removed.
        val pointBudget = 20_000 - (contours.sumOf { it.points.size } - duplicates.sumOf { it.points.size })
        if (eight.size !in 4..pointBudget || contours.size - duplicates.size >= 24) continue
        contours.removeAll(duplicates.toSet()); contours.add(PixelContour(eight))
    }
    return dedupeContours(contours)
}
