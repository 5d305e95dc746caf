package com.zennetro.runicformulas.search.model

/** An item that search everywhere can show. */
interface SearchEverywhereInterface {
    /**
     * Nullable: a result may have no title.
     */
    var title: String?
}
