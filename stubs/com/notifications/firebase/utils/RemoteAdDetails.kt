// Stands in for the maker's private library com.notifications.firebase (utils), which cannot be had here:
// the type the app's helpers take; they only append and hash it.
package com.notifications.firebase.utils

class RemoteAdDetails
