package com.brinenia.brnomhd.ui

/** The `contentType =` lambda of the category `items`. */
@Suppress("ConstructorParameterNaming")
class CategoryRowContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Same indexing as the key lambda: an index outside items throws.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
