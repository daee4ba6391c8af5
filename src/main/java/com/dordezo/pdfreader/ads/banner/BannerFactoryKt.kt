package com.dordezo.pdfreader.ads.banner
