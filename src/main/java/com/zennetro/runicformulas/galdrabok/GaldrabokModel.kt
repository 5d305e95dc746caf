/*
 * Holds one galdrabok entry, with position being its source array index.
 */
package com.zennetro.runicformulas.galdrabok

data class GaldrabokModel(
    val position: Int,
    val title: String,
    val description: String
)
