/*
 * Helpers that each run a fixed sequence of Composer calls: run content through a SkippableUpdater
 * and then open a replaceable group, store a remembered hash before applying a setter, close nodes
 * or groups in flag order, or close one group and open another to read its remembered value.
 */
package support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** Shared steps of the inlined Layout emission. */
object GroupOps {
    @JvmStatic fun materialize(changed: Int, content: Function3<Any?, Composer, Int, Unit>, composer: Composer, key: Int) { content(SkippableUpdater<Any?>(composer), composer, changed); composer.startReplaceableGroup(key) }

    @JvmStatic fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<T, Int, Unit>) { composer.updateRememberedValue(hash); composer.apply(value, setter) }

    @JvmStatic fun endNodeGroups(composer: Composer, vararg isNode: Boolean) = isNode.forEach { if (it) composer.endNode() else composer.endReplaceableGroup() }

    @JvmStatic fun endAndRemember(composer: Composer, isNode: Boolean, key: Int): Any? { if (isNode) composer.endNode() else composer.endReplaceableGroup(); composer.startReplaceableGroup(key); return composer.rememberedValue() }
}
