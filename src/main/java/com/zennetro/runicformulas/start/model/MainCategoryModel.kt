package com.zennetro.runicformulas.start.model

import com.zennetro.runicformulas.start.MainCategoryType

/** A row of the main screen list. */
interface MainScreenModel

/**
 * Data class, so two rows with equal image, title and type compare equal.
 */
data class MainCategoryModel(val image: Int, val title: String, val type: MainCategoryType) : MainScreenModel
