/*
 * Inflates the email item binding, checks that the generated implementation comes back, then sets
 * two Email models in turn and reads the texts of every TextView in the tree after each one.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import me.id.wallet.R
import me.id.wallet.data.model.Email
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A binding inflated through the mapper shows its model, and the new model after a change. */
@RunWith(RobolectricTestRunner::class)
class EmailItemBindingTest {
    @Test
    fun showsTheModelAndItsChange() {
        // The app theme lets the layout's theme attributes resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Wallet)
        // No parent and no attach; !! fails the test on a null binding.
        val binding = EmailItemBinding.inflate(LayoutInflater.from(context), null, false)!!
        assertTrue(binding is EmailItemBindingImpl)

        binding.setEmail(Email(1, "first@example.com", true, true, null))
        // Applies the pending model now rather than on the next frame, so the texts can be read at
        // once.
        binding.executePendingBindings()
        assertTrue("first@example.com" in texts(binding.root))

        binding.setEmail(Email(2, "second@example.com", false, false, null))
        binding.executePendingBindings()
        assertTrue("second@example.com" in texts(binding.root))
        // The old address is gone, so the views were rewritten rather than added to.
        assertTrue("first@example.com" !in texts(binding.root))
    }

    /**
     * Depth first, including views that are not visible.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
