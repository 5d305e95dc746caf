package com.zennetro.runicformulas.galdrabok.models

import com.zennetro.runicformulas.search.model.SearchEverywhereInterface

/** A stave of the galdrabok database; imageId is the number of its image asset. */
data class GaldrabokModel(
    override var title: String?,
    val description: String,
    val imageId: Int,
) : SearchEverywhereInterface
