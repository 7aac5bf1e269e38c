// Stand-in for the minified type that Hilt's generated components implement.
package i6

interface a_2
