/*
 * Declares the operations a type-checking backend supplies over opaque type, constructor and
 * argument markers, plus default helpers built only from them. Helpers often settle a flexible
 * type to one of its bounds before asking for a constructor or nullability. Argument lists come in
 * two shapes, a simple type itself or a TypeArgumentList, and the list helpers dispatch on that.
 * Subtype checks come from the inherited SubtypeChecker contract.
 */
package typesystem

interface TypeSystemContext : SubtypeChecker {
    fun getTypeConstructor(type: TypeMarker): TypeConstructorMarker

    fun captureFromArguments(type: ConsentBindingBase): CaptureStatus?
    fun withNullability(type: TypeMarker, nullable: Boolean): TypeMarker
    fun lowerBound(type: DefinitelyNotNullTypeMarker): SimpleTypeMarker
    fun getArgument(type: TypeMarker, index: Int): TypeArgumentMarker
    fun isInlineClass(constructor: TypeConstructorMarker): Boolean
    fun lowerBoundIfFlexible(type: TypeMarker): SimpleTypeMarker
    fun getArgumentType(argument: TypeArgumentMarker): TypeMarker?
    fun getArguments(type: SimpleTypeMarker): TypeArguments
    fun getVariance(argument: TypeArgumentMarker): TypeVariance
    fun isMarkedNullable(type: SimpleTypeMarker): Boolean
    fun isClassType(constructor: TypeConstructorMarker): Boolean
    fun isAbstract(constructor: TypeConstructorMarker): Boolean
    fun getCapturedType(type: SimpleTypeMarker): ConsentBindingBase?
    fun isCaptureOf(session: SessionStateManager, constructor: TypeConstructorMarker): Boolean
    fun asTypeArgument(type: TypeMarker): TypeArgumentMarker
    fun createSimpleType(type: ConsentBindingBase): TypeMarker
    fun upperBoundIfFlexible(type: TypeMarker): SimpleTypeMarker
    fun makeNullable(type: TypeMarker): TypeMarker
    fun asTypeProjection(parameter: TypeParameterMarker): TypeArgumentMarker
    fun asDefinitelyNotNullType(type: SimpleTypeMarker): DefinitelyNotNullTypeMarker?
    fun asFlexibleType(type: TypeMarker): FlexibleTypeMarker?
    fun getSupertypes(constructor: TypeConstructorMarker): Collection<TypeMarker>
    fun getParameterCount(constructor: TypeConstructorMarker): Int
    fun asSimpleType(type: TypeMarker): SimpleTypeMarker?
    fun setMarkedNullable(type: SimpleTypeMarker, nullable: Boolean): SimpleTypeMarker
    fun combineTypes(types: List<TypeMarker>): TypeMarker
    fun getLowerBound(type: FlexibleTypeMarker): SimpleTypeMarker
    fun argumentListSize(list: TypeArguments): Int
    fun getUpperBound(type: FlexibleTypeMarker): SimpleTypeMarker
    fun isFreshTypeConstructor(constructor: TypeConstructorMarker): Boolean
    fun getConstructor(type: SimpleTypeMarker): TypeConstructorMarker
    fun withCaptureStatus(type: SimpleTypeMarker, status: CaptureStatus): SimpleTypeMarker
    fun isStarProjection(argument: TypeArgumentMarker): Boolean
    fun asTypeParameter(type: ConsentBindingBase): TypeParameterMarker
    fun getFlexibleBounds(type: FlexibleTypeMarker): FlexibleTypeBounds
    fun isDynamic(type: SimpleTypeMarker): Boolean
    fun isIntersection(constructor: TypeConstructorMarker): Boolean
    fun isDefinitelyNotNullType(type: SimpleTypeMarker): Boolean
    fun isRawType(type: SimpleTypeMarker): Boolean
    fun isCapturedTypeVariable(type: ConsentBindingBase): Boolean
    fun getParameter(constructor: TypeConstructorMarker, index: Int): SessionStateManager
    fun getParameterVariance(parameter: SessionStateManager): TypeVariance
    fun getParameterOf(constructor: TypeConstructorRef): SessionStateManager
    fun areEqualConstructors(a: TypeConstructorMarker, b: TypeConstructorMarker): Boolean
    fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean
    fun isTypeParameterConstructor(constructor: TypeConstructorMarker): Boolean
    fun isNullableType(type: TypeMarker): Boolean
    fun isTypeVariable(type: TypeMarker): Boolean
    fun argumentsCount(type: TypeMarker): Int
    fun getSupertypesOf(type: SimpleTypeMarker): Collection<TypeMarker>

    /**
     * A simple type is indexed through getArgument and a TypeArgumentList through its own get. Any
     * other TypeArguments implementation throws IllegalStateException naming the value and its
     * class.
     */
    fun TypeArguments.getArgumentAt(index: Int): TypeArgumentMarker =
        when (this) {
            is SimpleTypeMarker -> getArgument(this, index)
            is TypeArgumentList -> this[index]
            else -> error("unknown type argument list type: $this, ${this::class}")
        }

    /**
     * False for any non-simple type, such as a flexible one, because only simple types reach
     * isMarkedNullable.
     */
    fun TypeMarker.isNullableSimpleType(): Boolean {
        return this is SimpleTypeMarker && isMarkedNullable(this)
    }

    /**
     * Bounds-checked read: for a type with 2 arguments, index 2 or -1 returns null instead of
     * calling getArgument, while 0 and 1 return the argument.
     */
    fun SimpleTypeMarker.getArgumentOrNull(index: Int): TypeArgumentMarker? {
        if (index < 0 || index >= argumentsCount(this)) return null
        return getArgument(this, index)
    }

    /**
     * True when the lower and upper bounds differ in their nullable mark, for example a non-null
     * lower bound with a nullable upper bound.
     */
    fun TypeMarker.hasDifferentNullability(): Boolean {
        val lowerBound = lowerBoundIfFlexible(this)
        val upperBound = upperBoundIfFlexible(this)
        return when {
            isMarkedNullable(lowerBound) != isMarkedNullable(upperBound) -> true
            else -> false
        }
    }

    fun SimpleTypeMarker.isIntersectionType(): Boolean {
        return isIntersection(getConstructor(this))
    }

    /**
     * A type that is not simple yields false without reaching asDefinitelyNotNullType.
     */
    fun TypeMarker.hasDefinitelyNotNull(): Boolean {
        return asSimpleType(this)?.let { asDefinitelyNotNullType(it) } != null
    }

    fun TypeMarker.hasFlexibleBounds(): Boolean {
        return asFlexibleType(this)?.let { getFlexibleBounds(it) } != null
    }

    fun SimpleTypeMarker.isInlineClassType(): Boolean {
        return isInlineClass(getConstructor(this))
    }

    /**
     * Needs the Nothing constructor and no nullable mark. A non-simple type with that constructor
     * also passes, since isNullableSimpleType is false for it.
     */
    fun TypeMarker.isNotNullNothing(): Boolean {
        return isNothingConstructor(getTypeConstructor(this)) && !isNullableSimpleType()
    }

    /**
     * Gives the lower bound for a flexible type, otherwise the type as a simple type. A type that
     * is neither makes the !! throw NullPointerException.
     */
    fun TypeMarker.lowerBoundOrSelf(): SimpleTypeMarker {
        return asFlexibleType(this)?.let { getLowerBound(it) } ?: asSimpleType(this)!!
    }

    /**
     * Uses the same dispatch as getArgumentAt, so indexes 0 until listSize are valid there. Other
     * implementations throw IllegalStateException.
     */
    fun TypeArguments.listSize(): Int {
        return when (this) {
            is SimpleTypeMarker -> argumentsCount(this)
            is TypeArgumentList -> size
            else -> error("unknown type argument list type: $this, ${this::class}")
        }
    }

    /**
     * A simple type gives its own constructor, a flexible one its lower bound's.
     */
    fun TypeMarker.simpleTypeConstructor(): TypeConstructorMarker {
        val simpleType = asSimpleType(this) ?: lowerBoundIfFlexible(this)
        return getConstructor(simpleType)
    }

    /**
     * Mirror of lowerBoundOrSelf on the upper bound, throwing the same way for a type that is
     * neither flexible nor simple.
     */
    fun TypeMarker.upperBoundOrSelf(): SimpleTypeMarker {
        return asFlexibleType(this)?.let { getUpperBound(it) } ?: asSimpleType(this)!!
    }

    fun SimpleTypeMarker.supertypesWithConstructor(constructor: TypeConstructorMarker): List<SimpleTypeMarker>? {
        return null
    }
}
