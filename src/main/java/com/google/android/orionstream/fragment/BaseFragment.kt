package com.google.android.orionstream.fragment

/** The binding screen base under the name some screens use. */
typealias BaseFragment<VB> = BindingFragment<VB>
