package com.dordezo.pdfreader.utils
