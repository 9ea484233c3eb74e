package com.obrevia.redremote.tv;

/**
 * Key test for a TV box that is already on: the test keys, ripple and yes/no sheet of
 * AddTvControlActivity on the same layout. Only its binding differs, which leaves out butomtv.
 */
public class TvTestKeyControlActivity extends AddTvControlActivity {
}
