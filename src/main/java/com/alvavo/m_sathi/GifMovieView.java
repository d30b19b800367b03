/*
 * A view that decodes the given input stream into an android.graphics.Movie when it is
 * constructed, and keeps both in fields.
 */
package com.alvavo.m_sathi;

import android.content.Context;
import android.graphics.Movie;
import android.view.View;

import java.io.InputStream;

public class GifMovieView extends View {

    private InputStream mStream;
    private Movie movie;

    public GifMovieView(Context context, InputStream stream) 
    {
        super(context);
        mStream = stream;
        movie = Movie.decodeStream(mStream); 
    }
}
