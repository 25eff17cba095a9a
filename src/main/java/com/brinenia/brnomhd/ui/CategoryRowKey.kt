package com.brinenia.brnomhd.ui

/**
 * The `key =` lambda of the category `items`, built from the list and the key lambda.
 */
@Suppress("ConstructorParameterNaming")
class CategoryRowKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * index must lie within items; an index outside it throws.
     */
    override fun invoke(index: Int) = key(items[index])
}
