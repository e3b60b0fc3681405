package app.support

/** A tap on a slide of the notification slider: the slide's image URL and its position. */
interface StoryClickTracker {
    fun itemClick(imageURL: String, position: Int)
}
