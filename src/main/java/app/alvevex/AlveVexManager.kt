/*
 * Shows one overlay view on top of an Activity by adding it to the window's decor view, and takes
 * it off again. The overlay is always found by the id R.id.a2: show sets it, while removeAlveVex
 * and slideOut look it up to remove it. show removes any earlier overlay before adding, so show
 * alone leaves at most one overlay with that id. showDefault fills a title and a text view, then
 * passes the result to show with a fade-in.
 */
package app.alvevex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.syvinix.lv.alvevex.databinding.ViewDefaultAlveVexBinding
import com.syvinix.lv.alvevex.databinding.ViewAlveVexBinding
import caltevio.R

object AlveVexManager {

    const val TAG = "AlveVex"

    /**
     * Removes the overlay at once, with no animation. It does nothing when the activity is null,
     * when the decor view is not a ViewGroup, or when no view has the overlay id.
     */
    fun removeAlveVex(act: Activity?) {
        act ?: return
        val container = act.window.decorView as? ViewGroup ?: return
        container.findViewById<View>(R.id.a2)?.let { container.removeView(it) }
    }

    /**
     * Slides the overlay off screen by its own size over 400 ms and then detaches it. A 1080 px
     * wide view sent "left" ends at translationX -1080. Only "left", "right" and "up" are handled,
     * and any other string leaves the overlay in place.
     */
    fun slideOut(act: Activity?, direction: String) {
        act ?: return
        val container = act.window.decorView as? ViewGroup ?: return
        val alveVexView = container.findViewById<View>(R.id.a2) ?: return

        when (direction) {
            "left" -> {
                alveVexView.animate()
                    .translationX(-alveVexView.width.toFloat())
                    .setDuration(400)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Removal waits for the animation to end, so the overlay stays
                            // attached and visible while it slides.
                            container.removeView(alveVexView)
                        }
                    })
            }

            "right" -> {
                alveVexView.animate()
                    .translationX(alveVexView.width.toFloat())
                    .setDuration(400)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            container.removeView(alveVexView)
                        }
                    })
            }

            "up" -> {
                alveVexView.animate()
                    .translationY(-alveVexView.height.toFloat())
                    .setDuration(400)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            container.removeView(alveVexView)
                        }
                    })
            }
        }
    }

    /**
     * Returns false only when the activity is null or the decor view is not a ViewGroup. Otherwise
     * it returns true once the overlay is attached.
     */
    fun show(act: Activity?, content: View, fadeIn: Boolean = false): Boolean {
        act ?: return false
        val container = act.window.decorView as? ViewGroup ?: return false
        removeAlveVex(act)
        ViewAlveVexBinding.inflate(
            act.layoutInflater,
            null,
            false,
        ).apply {
            // removeAlveVex and slideOut find the overlay only through this id.
            root.id = R.id.a2
            // The content view must not already have a parent, or addView throws.
            root.addView(content)
            container.addView(root)
            if (fadeIn) {
                // The fade runs after the root is attached, and its alpha starts at 0.
                fadeIn(root)
            }
        }
        return true
    }

    /**
     * Animates alpha from 0 to 1 over the given number of milliseconds. The start value is set
     * explicitly, so a view that is already visible flashes to transparent first.
     */
    fun fadeIn(view: View, duration: Long = 300) {
        ObjectAnimator.ofFloat(view, "alpha", 0.toFloat(), 1.toFloat()).apply {
            setDuration(duration)
            start()
        }
    }

    /**
     * A null title or content sets null text, so that text view shows nothing. This path always
     * fades in.
     */
    fun showDefault(
        act: Activity?, title: String?, content: String?
    ): Boolean {
        act ?: return false
        val view = ViewDefaultAlveVexBinding.inflate(act.layoutInflater, null, false).apply {
            tvTitle.text = title
            tvContent.text = content
        }.root
        return show(act, view, true)
    }

}
