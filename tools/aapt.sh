#!/bin/bash
# aapt (v1, Debian 10.0.0) over app res + every extracted AAR res.
# usage: aapt.sh <aar.dir> <r.out.dir> <target.dir>
set -euo pipefail
mkdir -p "$2" "$3"; AAR=$(cd "$1" && pwd); ROUT=$(cd "$2" && pwd); TGT=$(cd "$3" && pwd)
BASE=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
MERGED=$TGT/aapt-res            # sanitized copies of library res dirs
rm -rf "$MERGED" "$ROUT"; mkdir -p "$MERGED" "$ROUT"
# app res: staged copy; aapt v1 has no "navigation" type -> move to xml/ (R.navigation re-added below)
cp -r "$BASE/src/main/res" "$MERGED/app"
NAVS=""
for d in "$MERGED"/app/navigation*; do
  [ -d "$d" ] || continue
  q=${d#"$MERGED"/app/navigation}; mkdir -p "$MERGED/app/xml$q"
  for f in "$d"/*.xml; do NAVS="$NAVS $(basename "$f" .xml)"; mv "$f" "$MERGED/app/xml$q/"; done
  rmdir "$d"
done
python3 "$BASE/tools/sanitize_res.py" "$MERGED/app"
RES_ARGS=(-S "$MERGED/app")
PKGS=()
for man in $(ls "$AAR"/*/*/AndroidManifest.xml | sort); do
  d=$(dirname "$man"); id=$(basename "$(dirname "$d")")_$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -1)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
  if [ -d "$d/res" ]; then
    cp -r "$d/res" "$MERGED/$id"
    python3 "$BASE/tools/sanitize_res.py" "$MERGED/$id"
    RES_ARGS+=(-S "$MERGED/$id")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${RES_ARGS[@]}" \
  -A "$BASE/src/main/assets" \
  -J "$ROUT" \
  --extra-packages "$EXTRA" \
  --min-sdk-version 24 --target-sdk-version 34 \
  -F "$TGT/resources.ap_"
set +x
# re-create R.navigation.* as aliases of the moved R.xml.* ids (only in the app's R)
python3 - "$ROUT/me/id/wallet/R.java" $NAVS <<'PY'
import re, sys
path, names = sys.argv[1], sys.argv[2:]
src = open(path).read()
if names:
    xml = re.search(r'public static final class xml \{(.*?)\n    \}', src, re.S).group(1)
    fields = [re.search(r'public static final int %s=(0x[0-9a-f]+);' % n, xml).group(0) for n in names]
    cls = '    public static final class navigation {\n' + ''.join('        %s\n' % f for f in fields) + '    }\n'
    src = src.rstrip()[:-1] + cls + '}\n'
    open(path, 'w').write(src)
PY
# what Robolectric's DefaultManifestFactory reads (the AGP "unitTests.includeAndroidResources" contract)
CFG=$TGT/test-classes/com/android/tools; mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TGT/resources.ap_
android_custom_package=me.id.wallet
PROPS
python3 "$BASE/tools/fix_r.py" "$ROUT"
