package app.helper

import java.util.Locale

// Capitalizes the first letter of every space-separated word.
fun toTitleCase(input: String): String {
    // Splitting on single spaces keeps empty words for repeated spaces, so inner runs survive; for
    // example, "a  b" becomes "A  B".
    val words = input.split(" ")
    val sb = StringBuilder(input.length)
    for (word in words) {
        var currentWord = word
        if (currentWord.length > 0) {
            val first = currentWord[0]
            // titlecase may return more than one character for some letters; first characters that
            // are not lowercase, such as digits or capitals, are kept as they are.
            currentWord = (if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()) +
                currentWord.substring(1)
        }
        sb.append(currentWord)
        sb.append(" ")
    }
    // trim removes the space appended after the last word, along with any leading or trailing
    // spaces from the input.
    return sb.toString().trim()
}
