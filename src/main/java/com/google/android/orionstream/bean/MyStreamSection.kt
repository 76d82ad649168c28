package com.google.android.orionstream.bean

import com.chad.library.adapter.base.entity.SectionEntity

/** A row of the home section list: a section header, an item, or the section's footer. */
abstract class MyStreamSection : SectionEntity {
    abstract val isFooter: Boolean
}
