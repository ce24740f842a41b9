/*
 * Holds a paged result of doll chip entries: a flag for more pages and a nullable list of inner
 * entries whose counts are kept as strings.
 */
package com.talrera.bean.chip

class DollChipBagInfo {

    var more: Boolean = true
    var dolls: List<DollChipBagInnerInfo>? = null

    inner class DollChipBagInnerInfo {
        var dollId: String = ""
        var image: String? = null
        var name: String? = null
        var num: String? = null
        var totalNum: String? = null
        var expireSoonNum: String? = null
    }
}
