package app.section

/**
 * A section of the paywall's legal links; each item is one entry.
 */
class Section {
    class Item
}
