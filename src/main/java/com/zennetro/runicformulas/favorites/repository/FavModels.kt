package com.zennetro.runicformulas.favorites.repository

/** A row of the favorites list; type is its view type there. */
interface FavModelOverall {
    val type: Int
}

/** The heading over the favorites of one subType. */
data class FavTitleModel(val title: String, val subType: Int) : FavModelOverall {
    /**
     * The heading's view type is 0. The favorite types in FavRepository start at 1, so the two
     * never clash.
     */
    override val type = 0
}

/** One saved favorite: favId is its key in the database table it comes from. */
data class FavoriteModel(override val type: Int, val favId: Int, val table: String?) : FavModelOverall
