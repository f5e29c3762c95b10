/*
 * Declares one ViewDataBinding subclass per layout. The mapper picks the class matching a layout
 * id and passes in the inflated root, which getRoot returns. The base constructor keeps only the
 * root and ignores the component. Each class name is the layout name in PascalCase plus
 * BindingImpl, and the mapper test compares simple names, so renaming a class or layout breaks
 * that test.
 */
package com.obnerex.community.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

// The bindings of the app's seven layouts; each holds the root view it was bound to.

class FeedbackFreeFormSceneBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class FeedbackIssueItemBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class FeedbackIssuesSceneBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class FeedbackPolicyScreenBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class MainAuthenticatedTabScreenBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

/**
 * The binding MainActivity gets for main_screen.
 */
class MainScreenBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)

class SharedCookieScreenBindingImpl(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root)
