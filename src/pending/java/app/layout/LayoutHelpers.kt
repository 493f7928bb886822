/*
 * Holds stateless top-level helpers for layout, path drawing, shape styling and string building.
 * Twelve intrinsic-size helpers share one pattern. Each tags the measurable, or each list element,
 * with a Min or Max and a Width or Height marker, builds constraints from the known dimension with
 * ConstraintsKt.b, runs a measure call, and reads back the other dimension. The shape helpers copy
 * Path, line and fill references between AutoShape, ExtendPath and BackgroundAndFill objects
 * without cloning them. Several small helpers unwrap a nullable argument with !! or always throw
 * NullPointerException.
 */
package app.layout

import android.graphics.Path
import android.graphics.Rect
import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.`MeasureScope$layout$1`
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.ConstraintsKt
import collectionutils.Joining
import com.syneza.pdf.reader.lite.universalfilereader.common.autoshape.ExtendPath
import com.syneza.pdf.reader.lite.universalfilereader.common.bg.BackgroundAndFill
import com.syneza.pdf.reader.lite.universalfilereader.common.shape.AutoShape
import com.syneza.pdf.reader.lite.universalfilereader.ss.util.ColorUtil
import com.notifications.firebase.utils.RemoteAdDetails
import com.squareup.wire.`ProtoAdapterKt$commonString$1`
import intrinsics.IntrinsicMeasurableWrapper
import intrinsics.IntrinsicMinMax2
import intrinsics.IntrinsicWidthHeight2
import kotlin.jvm.internal.Intrinsics
import nodeintrinsics.IntrinsicMinMaxFlag
import nodeintrinsics.IntrinsicWidthHeightFlag

/**
 * Only constructs the layout result from size, alignment lines and placement block. The block is
 * not run here, only stored for the later placement pass.
 */
fun newMeasureLayout(
    width: Int,
    height: Int,
    ownerScope: MeasureScope,
    alignmentLines: Map<AlignmentLine, Int>,
    placementBlock: Placeable.PlacementScope.() -> Unit
): `MeasureScope$layout$1` {
    return `MeasureScope$layout$1`(width, height, ownerScope, alignmentLines, placementBlock)
}

/**
 * exactCenterY is the float midpoint of top and bottom. Example: top 10, bottom 15 and centerLevel
 * 2 draw a line to y = 14.5 at x = with.
 */
fun lineToExactCenterY(line: Rect, centerLevel: Float, path: Path, with: Float) {
    path.lineTo(with, line.exactCenterY() + centerLevel)
}

// Null-checks each argument, reporting it under the given name
fun checkComposerArgs(
    applier: Applier<*>?,
    applierName: String,
    writer: SlotWriter?,
    writerName: String,
    manager: RememberManager?,
    managerName: String
) {
    Intrinsics.e(applier, applierName)
    Intrinsics.e(writer, writerName)
    Intrinsics.e(manager, managerName)
}

/**
 * The ExtendPath then shares the Path and fill objects with the caller and the shape, so later
 * edits to them show through here.
 */
fun applyPathAndFill(
    extendedPath: ExtendPath,
    typePath: Path,
    autoShape1: AutoShape,

) {
    extendedPath.path = typePath
    extendedPath.backgroundAndFill = autoShape1.backgroundAndFill
}

/**
 * Reads the foreground color from fill1 and writes the tinted color into fill2. fill1 stays
 * unchanged unless both arguments are the same object.
 */
fun tintForeground(fill1: BackgroundAndFill,colorUtil: ColorUtil , tint: Double, fill2: BackgroundAndFill){
    fill2.foregroundColor = colorUtil.getColorWithTint(fill1.foregroundColor, tint)
}

/**
 * Unlike applyPathAndFill, the fill here comes from the shape's line, not from the shape itself.
 */
fun copyLineAndFill(autoShape1: AutoShape,extendedPath: ExtendPath,){
    extendedPath.line = autoShape1.line
    extendedPath.backgroundAndFill = autoShape1.line.backgroundAndFill
}


// Unreachable path: always throws
fun unreachable(value: Any?) {
    throw NullPointerException()
}

/**
 * Ignores every argument and throws NullPointerException on each call.
 */
fun unreachableWithInts(value: Any?, first: Int, second: Int, third: Int) {
    throw NullPointerException()
}

/**
 * Likewise throws NullPointerException whatever message and args hold.
 */
fun unreachableWithArgs(message: String?, args: Array<String>?) {
    throw NullPointerException()
}

/**
 * The four values are appended in this order through append(Object), so each null argument is
 * written as the text "null".
 */
fun StringBuilder.appendDetails(
    adNetworkUnit: RemoteAdDetails?,
    separator: String?,
    adId: RemoteAdDetails?,
    postfix: String?
) {
    append(adNetworkUnit)
    append(separator)
    append(adId)
    append(postfix)
}

/**
 * The returned value is unrelated to the path. Rect.centerX is the integer midpoint (left + right)
 * >> 1, so left 0 and right 5 give 2.
 */
fun lineToCenterXSum(
    finalY: Float,
    offsetY: Float,
    bezierPath: Path,
    endX: Float,
    rect: Rect
) : Int {
    bezierPath.lineTo(endX, finalY + offsetY)
    return rect.centerX()
}

/**
 * Sets path and line but leaves backgroundAndFill as it was.
 */
fun applyPathAndLine(
    extendedPath: ExtendPath,
    typePath: Path,
    autoShape1: AutoShape,
){
    extendedPath.path = typePath
    extendedPath.line = autoShape1.line
}

/**
 * Returns a description for the given stage.
 *
 * @param stage The given stage.
 * @return The described stage.
 */
fun describeSwitchStage(stage: Int): String {
    // Any stage outside 1..3, including 0 and negatives, yields the four-letter text "null", not a
    // null reference.
    return when (stage) {
        1 -> "INITIALIZE"
        2 -> "SWITCH_TO_SOURCE_SERVICE"
        3 -> "DECODE_DATA"
        else -> "null"
    }
}

/**
 * Returns a description for the given stage.
 *
 * @param stage The given stage.
 * @return The described stage.
 */
fun describeLoadState(stage: Int): String {
    // Stages outside 1..6 return the text "null", as in describeSwitchStage.
    return when (stage) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }
}

/**
 * Builds a max intrinsic height query through a LayoutModifier. The wrapper carries the Max and
 * Height tags, and ConstraintsKt.b receives width first with 13. modifier.v runs in a scope that
 * keeps the caller's layout direction, and the height of its result is returned.
 */
fun modifierMaxIntrinsicHeight(
    modifier: LayoutModifier,
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    width: Int
): Int {
    val wrapper = IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax2.Max, IntrinsicWidthHeight2.Height)
    val constraints = ConstraintsKt.b(width, 0, 13)
    return modifier.v(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapper, constraints).height
}

/**
 * The same query for a MeasurePolicy over a list. Each element is cast to IntrinsicMeasurable, so
 * any other element type throws ClassCastException. An empty list passes an empty wrapped list to
 * policy.d.
 */
fun policyMaxIntrinsicHeight(
    policy: MeasurePolicy,
    coordinator: NodeCoordinator,
    measurables: List<*>,
    width: Int
): Int {
    // Sized to the input so adding every wrapped element never regrows the list.
    val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
    val size = measurables.size
    for (index in 0 until size) {
        val measurable = measurables[index] as IntrinsicMeasurable
        wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height))
    }
    val constraints = ConstraintsKt.b(width, 0, 13)
    return policy.d(IntrinsicsMeasureScope(coordinator, coordinator.g.p), wrapped, constraints).height
}

/**
 * Mirrors the modifier form for a LayoutModifierNode, using the IntrinsicMinMaxFlag and
 * IntrinsicWidthHeightFlag markers instead.
 */
fun nodeMaxIntrinsicHeight(
    node: LayoutModifierNode,
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    width: Int
): Int {
    val wrapper = IntrinsicMeasurableWrapper(measurable, IntrinsicMinMaxFlag.Max, IntrinsicWidthHeightFlag.Height)
    val constraints = ConstraintsKt.b(width, 0, 13)
    return node.v(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapper, constraints).height
}

/**
 * The width counterpart: the known height goes second to ConstraintsKt.b with 7, and the width of
 * the result is returned.
 */
fun modifierMaxIntrinsicWidth(
    modifier: LayoutModifier,
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    height: Int
): Int {
    val wrapper = IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax2.Max, IntrinsicWidthHeight2.Width)
    val constraints = ConstraintsKt.b(0, height, 7)
    return modifier.v(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapper, constraints).width
}

/**
 * The policy form of the max width query. It has the same per-element cast and empty-list
 * behaviour as policyMaxIntrinsicHeight.
 */
fun policyMaxIntrinsicWidth(
    policy: MeasurePolicy,
    coordinator: NodeCoordinator,
    measurables: List<*>,
    height: Int
): Int {
    val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
    val size = measurables.size
    for (index in 0 until size) {
        val measurable = measurables[index] as IntrinsicMeasurable
        wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width))
    }
    val constraints = ConstraintsKt.b(0, height, 7)
    return policy.d(IntrinsicsMeasureScope(coordinator, coordinator.g.p), wrapped, constraints).width
}

/**
 * The node form of the max width query, tagged with the flag markers.
 */
fun nodeMaxIntrinsicWidth(
    node: LayoutModifierNode,
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    height: Int
): Int {
    val wrapper = IntrinsicMeasurableWrapper(measurable, IntrinsicMinMaxFlag.Max, IntrinsicWidthHeightFlag.Width)
    val constraints = ConstraintsKt.b(0, height, 7)
    return node.v(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapper, constraints).width
}

/**
 * The Min variants differ from the Max ones only in the tag. Constraints and the dimension read
 * back match the Max form of the same axis.
 */
fun modifierMinIntrinsicHeight(
    modifier: LayoutModifier,
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    width: Int
): Int {
    val wrapper = IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax2.Min, IntrinsicWidthHeight2.Height)
    val constraints = ConstraintsKt.b(width, 0, 13)
    return modifier.v(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapper, constraints).height
}

/**
 * The policy form of the min height query. Every element must be an IntrinsicMeasurable.
 */
fun policyMinIntrinsicHeight(
    policy: MeasurePolicy,
    coordinator: NodeCoordinator,
    measurables: List<*>,
    width: Int
): Int {
    val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
    val size = measurables.size
    for (index in 0 until size) {
        val measurable = measurables[index] as IntrinsicMeasurable
        wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height))
    }
    val constraints = ConstraintsKt.b(width, 0, 13)
    return policy.d(IntrinsicsMeasureScope(coordinator, coordinator.g.p), wrapped, constraints).height
}

/**
 * The node form of the min height query.
 */
fun nodeMinIntrinsicHeight(
    node: LayoutModifierNode,
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    width: Int
): Int {
    val wrapper = IntrinsicMeasurableWrapper(measurable, IntrinsicMinMaxFlag.Min, IntrinsicWidthHeightFlag.Height)
    val constraints = ConstraintsKt.b(width, 0, 13)
    return node.v(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapper, constraints).height
}

/**
 * The modifier form of the min width query, with height passed second together with 7.
 */
fun modifierMinIntrinsicWidth(
    modifier: LayoutModifier,
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    height: Int
): Int {
    val wrapper = IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax2.Min, IntrinsicWidthHeight2.Width)
    val constraints = ConstraintsKt.b(0, height, 7)
    return modifier.v(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapper, constraints).width
}

/**
 * The policy form of the min width query, wrapping each element with Min and Width.
 */
fun policyMinIntrinsicWidth(
    policy: MeasurePolicy,
    coordinator: NodeCoordinator,
    measurables: List<*>,
    height: Int
): Int {
    val wrapped = ArrayList<DefaultIntrinsicMeasurable>(measurables.size)
    val size = measurables.size
    for (index in 0 until size) {
        val measurable = measurables[index] as IntrinsicMeasurable
        wrapped.add(DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width))
    }
    val constraints = ConstraintsKt.b(0, height, 7)
    return policy.d(IntrinsicsMeasureScope(coordinator, coordinator.g.p), wrapped, constraints).width
}

/**
 * The node form of the min width query.
 */
fun nodeMinIntrinsicWidth(
    node: LayoutModifierNode,
    scope: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    height: Int
): Int {
    val wrapper = IntrinsicMeasurableWrapper(measurable, IntrinsicMinMaxFlag.Min, IntrinsicWidthHeightFlag.Width)
    val constraints = ConstraintsKt.b(0, height, 7)
    return node.v(IntrinsicsMeasureScope(scope, scope.layoutDirection), wrapper, constraints).width
}

fun multiplyAdd(x: Float?, y: Float, z: Float): Float {
    // A null x throws NullPointerException. Example: x=2, y=3, z=1 gives 7.
    return x!! * y + z
}

/**
 * Mirrors lineToCenterXSum but subtracts offsetY from finalY. The return value is again rect's
 * integer horizontal midpoint.
 */
fun lineToCenterXDiff(finalY: Float,offsetY: Float,bezierPath: Path,endX: Float,rect: Rect):Int{
    bezierPath.lineTo(endX, finalY - offsetY)
    return rect.centerX()
}

fun combineHash(details: RemoteAdDetails, offset: Int, multiplier: Int): Int {
    // Int arithmetic wraps on overflow. Example: hashCode 10, offset 1 and multiplier 31 give 341.
    return (details.hashCode() + offset) * multiplier
}

fun sizeWithTag(
    valueType: `ProtoAdapterKt$commonString$1`,
    tag: Int,
    value: Any?,
    tagSize: Int
): Int {
    // Adds tagSize to whatever the adapter's g call reports for this tag and value.
    return valueType.a().g(tag, value) + tagSize
}

fun roundProduct(
    factor: Float?,
    product: Float
): Int{
    // Math.round on a Float returns an Int, rounding halves upward. 0.5 times 3 gives 1.5, which
    // becomes 2, and -1.5 becomes -1. A null factor throws.
    return       Math.round(factor!! * product)
}

fun addPathAndCreate(
    pathList: MutableList<ExtendPath>,
    path: ExtendPath
): ExtendPath{
    // The list keeps the passed path, and the caller gets a fresh ExtendPath to fill next, so the
    // old one should not be reused.
    pathList.add(path)
    return ExtendPath()
}

fun createFillOfType(type: Byte): BackgroundAndFill{
    val fill = BackgroundAndFill()
    fill.fillType = type
    return fill
}

/**
 * Integer.toHexString writes unsigned lowercase digits without padding: 255 gives "ff" and -1
 * gives "ffffffff". The return value is the whole builder content, not just the new digits.
 */
fun appendHex(value: Int, builder: StringBuilder):String{
    builder.append(Integer.toHexString(value))
    return builder.toString()
}

// Joins a new, empty list
fun joinWithTransform(
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: Function1<*, *>?,
    flags: Int
):String{
    // Every argument is forwarded unchanged alongside a freshly allocated list.
    return Joining.joinToString(ArrayList<Any?>(), separator, prefix, postfix, transform, flags)
}

fun StringBuffer.concatToBuffer(
    buffer: String?,
    newValue: String?
): String{
    // StringBuffer appends a null String as "null", and the method returns the buffer's entire
    // content.
    append(buffer)
    append(newValue)
    return toString()
}

fun StringBuilder.appendBoolAndChar(
    flag: Boolean,
    suffix: Char
):String{
    // The flag is written as "true" or "false". Example: a builder holding "x" with true and ';'
    // returns "xtrue;".
    append(flag)
    append(suffix)
    return toString()
}

fun String?.concatStrings(other: String?): StringBuilder {
    // A null receiver or argument is appended as "null", so null.concatStrings("a") holds "nulla".
    // The builder is returned, not a String.
    return StringBuilder().append(this).append(other)
}


fun unreachableWithClass(first: Int, second: Int, type: Class<*>?) {
    // Throws NullPointerException regardless of its arguments.
    throw NullPointerException()
}
