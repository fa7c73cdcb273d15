/*
 * Collects what a view hierarchy shows, for use in tests. texts walks the views depth-first and
 * gathers strings from non-empty TextViews and from the unmerged semantics tree of each Compose
 * root it meets. click searches the same trees for a node whose text or content description
 * contains a label, then invokes the nearest clickable node's click action. screenshot draws the
 * root into a bitmap and writes it as a PNG under target/screenshots. The functions share no
 * state, and each one starts from the root it is given.
 */
package com.cyralio.assistant.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File

/** What a window shows: the texts of its views and Compose semantics, and its picture as a PNG. */
object WindowText {
    /**
     * Returns texts in depth-first order, with a view's own text before its children's; empty
     * TextViews are skipped, but empty semantics texts are still added.
     */
    @JvmStatic
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        // Adds every Text entry of a node, then its editable text, then recurses into its
        // children, so parent texts come before child texts.
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            n.children.forEach(::node)
        }
        fun walk(v: View) {
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            // The unmerged tree keeps each text on the node that sets it, instead of folding it
            // into an ancestor that merges its descendants.
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Taps what shows [label] in a Compose window (its nearest clickable node); false if none does. */
    @JvmStatic
    fun click(root: View, label: String): Boolean {
        fun node(n: SemanticsNode, clickable: SemanticsNode?): Boolean {
            // The target is the nearest node on the path from the root, this node included, that
            // has an OnClick action; a label inside a button's text child therefore still taps the
            // button.
            val target = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickable
            val shown = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString())
            // Matching is by substring, and the first match in depth-first order wins; the any
            // calls stop the search there, so no other node is clicked.
            if (target != null && shown.any { it.contains(label) }) {
                // If the OnClick action holds no lambda, nothing runs, but the label still counts
                // as found and true is returned.
                target.config[SemanticsActions.OnClick].action?.invoke()
                return true
            }
            return n.children.any { node(it, target) }
        }
        fun walk(v: View): Boolean = (v is RootForTest && node(v.semanticsOwner.unmergedRootSemanticsNode, null)) ||
            (v is ViewGroup && (0 until v.childCount).any { walk(v.getChildAt(it)) })
        return walk(root)
    }

    @JvmStatic
    fun screenshot(root: View, name: String): File {
        // A view that is not yet laid out has a width or height of 0; the 1-pixel minimum keeps
        // createBitmap from throwing on a zero size.
        val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The path is relative, so the file lands under the working directory, and an earlier
        // screenshot with the same name is overwritten.
        val out = File("target/screenshots/$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
