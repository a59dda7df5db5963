package com.elrino.aigenerate.network.repository.fenbetix

/**
 * The in-painting repository; its service declares no requests yet, so neither does this.
 */
interface FenbeTixRepository
