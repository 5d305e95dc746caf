/*
 * Identifies each main-screen tile; MainRepository tags list entries with it and
 * MainActivityOpener switches on it.
 */
package com.zennetro.runicformulas.start

enum class MainCategoryType {
    BOOK,
    FORMULAS,
    BINDRUNES,
    GALDRABOK,
    HOW_TO_USE,
    DESIGNER,
    RUNIC_JOURNEY,
    NOTES,
    BIRTH,
    PERSONAL,
    TRANSLATOR,
    BACKUP,
    RD,
    INSTAGRAM,
    ADS,
    GODS,
    FAV,
    BRDesigner,
    MOON_PHASE,
    SEARCH,
    HOVAMOL
}
