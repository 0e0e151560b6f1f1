/*
 * Holds one song's title, artist name and score, each kept as a public string.
 */
package com.belnoren.indopoplyrics;

public class RatedSong {
    public String SNG_TITLE;
    public String ART_NAME;
    public String SNG_SCORE;
}
