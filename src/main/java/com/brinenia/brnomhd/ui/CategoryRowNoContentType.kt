package com.brinenia.brnomhd.ui

// Default content type of the category items: none.
@Suppress("ObjectPropertyNaming")
val CategoryRowNoContentType = object : (Any?) -> Any? {
    // Returns null for every item, so all category items share one content type.
    override fun invoke(it: Any?): Any? = null
}
