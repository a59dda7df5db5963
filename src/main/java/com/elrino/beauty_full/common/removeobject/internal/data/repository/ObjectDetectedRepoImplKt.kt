package com.elrino.beauty_full.common.removeobject.internal.data.repository
