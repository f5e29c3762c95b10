/*
 * Checks the generated data-binding mapper against the app's layouts. It covers binding by layout
 * id, including how the root view's tag is checked, the lookup from tag to layout, the names of
 * binding ids, and the one dependency, the base-adapters mapper.
 */
package com.obnerex.community

import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val app = RuntimeEnvironment.getApplication()
    private val mapper = DataBinderMapperImpl()

    @Test
    fun bindsEachInflatedLayout() {
        val layouts = mapOf(
            R.layout.feedback_free_form_scene to "FeedbackFreeFormScene",
            R.layout.feedback_issue_item to "FeedbackIssueItem",
            R.layout.feedback_issues_scene to "FeedbackIssuesScene",
            R.layout.feedback_policy_screen to "FeedbackPolicyScreen",
            R.layout.main_authenticated_tab_screen to "MainAuthenticatedTabScreen",
            R.layout.main_screen to "MainScreen",
            R.layout.shared_cookie_screen to "SharedCookieScreen",
        )
        for ((layout, name) in layouts) {
            val root = LayoutInflater.from(app).inflate(layout, null)
            val binding = mapper.getDataBinder(null, root, layout)
            assertEquals("${name}BindingImpl", binding.javaClass.simpleName)
            assertSame(root, binding.root)
        }
    }

    @Test
    fun rejectsMissingOrWrongTagsAndIgnoresUnknownLayouts() {
        // Inflated layouts carry a tag such as "layout/main_screen_0"; this bare view fakes one to
        // probe how the mapper checks tags.
        val tagged = View(app).apply { tag = "layout/main_screen_0" }
        // An unknown layout id gives null, not an exception.
        assertNull(mapper.getDataBinder(null, tagged, 12345))
        // A known layout on a view with no tag throws.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(app), R.layout.main_screen) }
        // A tag naming a layout other than the requested id is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, tagged, R.layout.shared_cookie_screen)
        }
        // The array overload returns null even for a matching tag, while an untagged view in the
        // array still throws.
        assertNull(mapper.getDataBinder(null, arrayOf(tagged), R.layout.main_screen))
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, arrayOf(View(app)), R.layout.main_screen) }
    }

    @Test
    fun namesLayoutsAndBindingIds() {
        // getLayoutId maps a full tag back to its R.layout id and returns 0 for a null or unknown
        // tag.
        assertEquals(R.layout.feedback_issue_item, mapper.getLayoutId("layout/feedback_issue_item_0"))
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        // Binding id 5 is named viewModel and 6 has no name.
        assertEquals("viewModel", mapper.convertBrIdToString(5))
        assertNull(mapper.convertBrIdToString(6))
        // Exactly one dependency: the base-adapters mapper, which has no layouts of its own.
        val dependency = mapper.collectDependencies().single()
        assertTrue(dependency is androidx.databinding.library.baseAdapters.DataBinderMapperImpl)
    }
}
