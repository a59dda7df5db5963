package com.elrino.firstopen.pelletix.language.language1

import app.firstopen.language1.Language1BaseActivity

/**
 * First-open language screen 1 (LFO1).
 */
class VslTemplate4Language1Activity : Language1BaseActivity()
