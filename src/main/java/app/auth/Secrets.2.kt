package app.auth

import java.math.BigInteger

class Secrets(val p: Int, val g: BigInteger)
