package support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** Steps of the inlined Layout emission that R8 outlined. */
object GroupOps {
    @JvmStatic fun materialize(changed: Int, content: Function3<Any?, Composer, Int, Unit>, c: Composer, key: Int) { content(SkippableUpdater<Any?>(c), c, changed); c.startReplaceableGroup(key) }

    @JvmStatic fun <T> applyKeyHash(hash: Int, c: Composer, value: Int, setter: Function2<T, Int, Unit>) { c.updateRememberedValue(hash); c.apply(value, setter) }

    @JvmStatic fun endNodeGroups(c: Composer, vararg isNode: Boolean) = isNode.forEach { if (it) c.endNode() else c.endReplaceableGroup() }

    @JvmStatic fun endAndRemember(c: Composer, isNode: Boolean, key: Int): Any? { if (isNode) c.endNode() else c.endReplaceableGroup(); c.startReplaceableGroup(key); return c.rememberedValue() }
}
