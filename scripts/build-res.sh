#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes, res into
# target/aar-res with three text fixes for Debian's aapt v1), then runs aapt to make R for the
# app and the library packages, and target/resources.ap_ (with src/main/assets) for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-res" "$T/aar-x"
mkdir -p "$T/classes" "$T/aar-res" "$T/aar-x" "$T/generated-sources/r"
pkgs="butterknife:com.vivo.push:org.litepal:com.bun.miitmdid"
resargs=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in mmkv-static-*) continue ;; esac   # native only: stubs/android holds its stand-in
  x="$T/aar-x/$name"
  unzip -q -o "$aar" -d "$x"
  case "$name" in refresh-layout-kernel-*)   # built against the support library: point it at AndroidX
    java -cp "$T/tools/asm-9.7.jar:$T/tools/asm-commons-9.7.jar" scripts/Jetify.java "$x/classes.jar" "$x/classes-x.jar"
    mv "$x/classes-x.jar" "$x/classes.jar" ;;
  esac
  for j in "$x"/classes.jar "$x"/libs/*.jar; do
    # a jar of nothing but META-INF makes unzip say 11 (nothing matched), not an error
    [ -f "$j" ] && { unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -le 11 ]; }
  done
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    cp -r "$x/res" "$T/aar-res/$name"
    resargs+=(-S "$T/aar-res/$name")
    p=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs="$pkgs:$p"
  fi
done
for aar in "$T"/aar-test/*.aar; do   # test-only AARs (androidx.test:monitor): classes only
  [ -f "$aar" ] || continue
  mkdir -p "$T/test-classes"; unzip -qq -o -p "$aar" classes.jar > "$T/aar-x/test.jar"
  unzip -qq -o "$T/aar-x/test.jar" -d "$T/test-classes" -x 'META-INF/*' 2>/dev/null || [ $? -le 11 ]
done
# aapt v1 fixes on the copy of the libraries' res
find "$T/aar-res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
find "$T/aar-res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e 's{(<declare-styleable\b.*?</declare-styleable>)}{ my $b=$1; $b =~ s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g; $b =~ s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $b }gse'
for f in "$T"/aar-res/material-*/layout/material_timepicker_dialog.xml "$T"/aar-res/material-*/layout/material_clock_period_toggle.xml; do
  [ -f "$f" ] && sed -i 's#"@id/#"@+id/#g' "$f"
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$pkgs" 2>&1 | { grep -v 'libpng warning' || true; }
exit "${PIPESTATUS[0]}"
