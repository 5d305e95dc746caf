/*
 * Holds a god's name, an integer image reference and an optional description.
 */
package com.zennetro.runicformulas.gods.repository

data class GodsModel(
    val name: String,
    val image: Int,
    val description: String?
)
