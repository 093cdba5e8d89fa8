/*
 * Declares one top-level string constant naming the banner view.
 */
package mygroup

const val bannerView = "BANNER_VIEW"
