package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import zh.a_2

class ThreadLocalRandomSource : a_2() {

    /**
     * Each call gets the generator bound to the calling thread.
     */
    override fun d(): Random = ThreadLocalRandom.current()

    /**
     * from is inclusive and until exclusive; from must be below until, or nextInt throws.
     */
    override fun c(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
