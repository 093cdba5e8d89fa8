/*
 * Finds every generated view binding by walking the compiled classes, turns each file path into a
 * class name, and calls its inflate overload with the fewest parameters through reflection. Each
 * failure is kept as the class name with its innermost cause, and all of them are compared with an
 * empty string at the end, so one run lists every broken binding instead of stopping at the first.
 */
package res

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every view binding class in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // Views such as the web view need the screen they are in, as in the app.
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(context)
        // Resolved against the working directory, so the test must run from the module root where
        // the build writes target/classes.
        val root = File("target/classes")
        val names = root.walk()
            .filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.class") }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .toList()
        // A lower count would mean the walk missed the compiled classes, and the loop below would
        // then pass with little or nothing checked.
        assertTrue(names.size > 150)
        // Bindings whose views come from outside libraries (Lottie, rich-text editor, wheel picker).
        val pkg = "com.xf.meta.business_base.databinding."
        assertTrue(names.containsAll(listOf("ChatAiTranslateLayoutBinding", "FunChatRecordDialogBinding",
            "ActivityChatTeamNoticeBinding", "ViewPickTimeLayoutBinding").map { pkg + it }))
        val failed = names.mapNotNull { name ->
            try {
                val cls = Class.forName(name)
                // A class without any inflate method makes minBy throw, which the catch below
                // records as that binding's failure.
                val inflate = cls.methods.filter { it.name == "inflate" }.minBy { it.parameterTypes.size }
                val binding = when (inflate.parameterTypes.size) {
                    1 -> inflate.invoke(null, inflater)
                    // A binding whose smallest inflate takes two arguments needs a parent to
                    // inflate into; the three-argument form gets a parent with attachToParent
                    // false.
                    2 -> inflate.invoke(null, inflater, FrameLayout(context))
                    else -> inflate.invoke(null, inflater, FrameLayout(context), false)
                }
                assertTrue(cls.getMethod("getRoot").invoke(binding) != null)
                null
            } catch (e: Throwable) {
                "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        assertEquals("", failed.joinToString("\n"))
    }
}
