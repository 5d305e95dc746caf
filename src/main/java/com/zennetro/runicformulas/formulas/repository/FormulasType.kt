/*
 * Lists the formula categories with their title and image resources, and maps each category to its
 * table name in the formulas database.
 */
package com.zennetro.runicformulas.formulas.repository

import com.zennetro.runicformulas.R

/** The formula categories, each a table of the formulas database. */
enum class FormulasType(val titleRes: Int, val imageRes: Int) {
    HEALTH(R.string.formulas_health, R.drawable.uruz),
    CAREER(R.string.formulas_career, R.drawable.fehu),
    REL(R.string.formulas_rel, R.drawable.gebo),
    PROTECTION(R.string.formulas_protection, R.drawable.teiwaz),
    PETS(R.string.formulas_pets, R.drawable.ewaz),
    FAMILY(R.string.formulas_family, R.drawable.othila),
}

/**
 * The when has no else branch, so a new constant does not compile until it gets a table name here.
 */
fun getTableName(type: FormulasType): String = when (type) {
    FormulasType.HEALTH -> "health"
    FormulasType.CAREER -> "career"
    FormulasType.REL -> "rel"
    FormulasType.PROTECTION -> "protection"
    FormulasType.PETS -> "pets"
    FormulasType.FAMILY -> "family"
}
