package `in`.gov.torvolin.views.abha.interfaces

/**
 * Marks a screen that hosts the ABHA account list, whose rows unlink (delete) accounts; the
 * screen implements it, no member is called through it.
 */
interface AbhaDeleteCallback
