/*
 * Turns layout resource ids into binding objects for their inflated views, and answers the reverse
 * and naming lookups. A static table maps each of seven layout ids to a small local code, and
 * getDataBinder switches on that code, checks the root view's tag string, and builds the matching
 * binding class. getLayoutId goes the other way, from a tag string back to the layout id.
 * convertBrIdToString names binding variable ids, and collectDependencies hands back one more
 * mapper from the base adapters library.
 */
package com.obnerex.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnerex.community.databinding.FeedbackFreeFormSceneBindingImpl;
import com.obnerex.community.databinding.FeedbackIssueItemBindingImpl;
import com.obnerex.community.databinding.FeedbackIssuesSceneBindingImpl;
import com.obnerex.community.databinding.FeedbackPolicyScreenBindingImpl;
import com.obnerex.community.databinding.MainAuthenticatedTabScreenBindingImpl;
import com.obnerex.community.databinding.MainScreenBindingImpl;
import com.obnerex.community.databinding.SharedCookieScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that a layout id is not handled here.
   */
  private static final int LAYOUT_FEEDBACKFREEFORMSCENE = 1;

  private static final int LAYOUT_FEEDBACKISSUEITEM = 2;

  private static final int LAYOUT_FEEDBACKISSUESSCENE = 3;

  private static final int LAYOUT_FEEDBACKPOLICYSCREEN = 4;

  private static final int LAYOUT_MAINAUTHENTICATEDTABSCREEN = 5;

  private static final int LAYOUT_MAINSCREEN = 6;

  private static final int LAYOUT_SHAREDCOOKIESCREEN = 7;

  /**
   * The capacity of 7 matches the seven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnerex.community.R.layout.feedback_free_form_scene, LAYOUT_FEEDBACKFREEFORMSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnerex.community.R.layout.feedback_issue_item, LAYOUT_FEEDBACKISSUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnerex.community.R.layout.feedback_issues_scene, LAYOUT_FEEDBACKISSUESSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnerex.community.R.layout.feedback_policy_screen, LAYOUT_FEEDBACKPOLICYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnerex.community.R.layout.main_authenticated_tab_screen, LAYOUT_MAINAUTHENTICATEDTABSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnerex.community.R.layout.main_screen, LAYOUT_MAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnerex.community.R.layout.shared_cookie_screen, LAYOUT_SHAREDCOOKIESCREEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, skips the whole block, and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A handled layout needs a tagged root view: a null tag throws RuntimeException, and a tag
      // that differs from the expected string throws IllegalArgumentException that quotes the tag
      // received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEEDBACKFREEFORMSCENE: {
          // For example, the main_screen layout id maps to code 6, and that case accepts only the
          // tag "layout/main_screen_0" before building MainScreenBindingImpl.
          if ("layout/feedback_free_form_scene_0".equals(tag)) {
            return new FeedbackFreeFormSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_free_form_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKISSUEITEM: {
          if ("layout/feedback_issue_item_0".equals(tag)) {
            return new FeedbackIssueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_issue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKISSUESSCENE: {
          if ("layout/feedback_issues_scene_0".equals(tag)) {
            return new FeedbackIssuesSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_issues_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKPOLICYSCREEN: {
          if ("layout/feedback_policy_screen_0".equals(tag)) {
            return new FeedbackPolicyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_policy_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAUTHENTICATEDTABSCREEN: {
          if ("layout/main_authenticated_tab_screen_0".equals(tag)) {
            return new MainAuthenticatedTabScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_authenticated_tab_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSCREEN: {
          if ("layout/main_screen_0".equals(tag)) {
            return new MainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDCOOKIESCREEN: {
          if ("layout/shared_cookie_screen_0".equals(tag)) {
            return new SharedCookieScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shared_cookie_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every handled
    // case either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a handled layout whose first view is tagged the method
      // still returns null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // The keys here are the same tag strings that getDataBinder compares against, so a tag
    // accepted there maps back to the layout id that led to it.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, so its initial capacity is 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names; id 0 is "_all", and ids 1 to 5 follow the names in
   * alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "item");
      sKeys.put(3, "navigator");
      sKeys.put(4, "scene");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * A new layout needs an entry here, an entry in INTERNAL_LAYOUT_ID_LOOKUP with a new local code,
   * and a new case in getDataBinder, all using the same tag string.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/feedback_free_form_scene_0", com.obnerex.community.R.layout.feedback_free_form_scene);
      sKeys.put("layout/feedback_issue_item_0", com.obnerex.community.R.layout.feedback_issue_item);
      sKeys.put("layout/feedback_issues_scene_0", com.obnerex.community.R.layout.feedback_issues_scene);
      sKeys.put("layout/feedback_policy_screen_0", com.obnerex.community.R.layout.feedback_policy_screen);
      sKeys.put("layout/main_authenticated_tab_screen_0", com.obnerex.community.R.layout.main_authenticated_tab_screen);
      sKeys.put("layout/main_screen_0", com.obnerex.community.R.layout.main_screen);
      sKeys.put("layout/shared_cookie_screen_0", com.obnerex.community.R.layout.shared_cookie_screen);
    }
  }
}
